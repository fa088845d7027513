// Stand-in for androidx.collection's ArrayMap.
package r0;

import java.util.HashMap;

public class e_2 extends HashMap {
    public e_2(int capacity) {
        super(capacity);
    }
}
