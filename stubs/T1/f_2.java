// Stand-in for Media3's muxer metadata collector: a(entry) adds a metadata entry.
package T1;

import java.util.ArrayList;
import java.util.List;

public class f_2 {
    public final List a = new ArrayList();

    public void a(Object entry) {
        this.a.add(entry);
    }
}
