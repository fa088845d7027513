// Stand-in for DataStore's CorruptionException.
package O0;

import java.io.IOException;

public class b_2 extends IOException {
    public b_2(String message) {
        super(message);
    }
}
