// Stand-in for the camera plugin's pending permission request: Y is the Flutter reply that receives the granted names.
package r6;

import h6.c_2;

public class h_2 {
    public final c_2 Y;

    public h_2(c_2 reply) {
        this.Y = reply;
    }
}
