// Stand-in for Flutter's BasicMessageChannel.Reply under the minified name the decompiled files use
// (h6.c_2): the same interface, t(x) being reply(x).
package h6;

import io.flutter.plugin.common.BasicMessageChannel;

public interface c_2 extends BasicMessageChannel.Reply<Object> {
    default void t(Object reply) {
        reply(reply);
    }
}
