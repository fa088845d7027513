// Stand-in for the camera plugin's pending permission request: Y is the Flutter reply that receives the granted names.
package r6;

import io.flutter.plugin.common.BasicMessageChannel;

public class h_2 {
    public final BasicMessageChannel.Reply<Object> Y;

    public h_2(BasicMessageChannel.Reply<Object> reply) {
        this.Y = reply;
    }
}
