// Stand-in for appcompat's TintInfo (a hasTintList, b hasTintMode,
// c tint list, d tint mode) and Media3's MP4 muxer (a started, b closed, d metadata collector T1.f_2,
// e track formats, f written samples (track, bytes), a() close).
package T1;

import java.util.ArrayList;
import java.util.List;

public class e_2 {
    public boolean a;
    public boolean b;
    public Object c;
    public Object d;
    public final List e = new ArrayList();
    public final List f = new ArrayList();

    /** Closes the muxer. */
    public void a() {
        this.b = true;
    }
}
