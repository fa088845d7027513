// Stand-in for firebase-encoders-json's JsonDataEncoderBuilder: X object encoders, Y value encoders,
// Z fallback encoder, i0 ignore nulls.
package H4;

import java.util.HashMap;

public class d_2 {
    public final HashMap X = new HashMap();
    public final HashMap Y = new HashMap();
    public Object Z;
    public boolean i0;
}
