// Stand-in for CameraX core's Quirks: the list of quirks a camera has.
package O;

import java.util.ArrayList;
import java.util.List;

public class I0_2 {
    public final List a;

    public I0_2(List quirks) {
        this.a = new ArrayList(quirks);
    }

    /** Whether a quirk of exactly or a subclass of type is present. */
    public boolean a(Class type) {
        for (Object quirk : this.a) {
            if (type.isInstance(quirk)) {
                return true;
            }
        }
        return false;
    }

    /** The simple class names of the quirks, joined with " | ". */
    public static String d(I0_2 quirks) {
        StringBuilder text = new StringBuilder();
        for (Object quirk : quirks.a) {
            if (text.length() > 0) {
                text.append(" | ");
            }
            text.append(quirk.getClass().getSimpleName());
        }
        return text.toString();
    }
}
