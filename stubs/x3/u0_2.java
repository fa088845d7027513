// Stand-in for firebase-encoders' ProtobufEncoder.Builder: Y object encoders, Z value encoders, i0 fallback.
package x3;

import java.util.HashMap;

public class u0_2 {
    public final HashMap Y = new HashMap();
    public final HashMap Z = new HashMap();
    public Object i0;

    public u0_2(int unused) {
    }
}
