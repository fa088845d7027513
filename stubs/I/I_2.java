// Stand-in for Dagger's SetBuilder: collects contributions in a (the caller builds the set).
package I;

import java.util.ArrayList;

public class I_2 {
    public final ArrayList a;

    public I_2(int expectedSize) {
        this.a = new ArrayList(expectedSize);
    }

    public I_2 a(Object contribution) {
        if (contribution == null) {
            throw new NullPointerException("Set contributions cannot be null");
        }
        this.a.add(contribution);
        return this;
    }
}
