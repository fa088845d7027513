// Stand-in for appcompat's DrawableUtils: fixDrawable (nothing to fix on current APIs) and parseTintMode.
package n;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class L_2 {
    private L_2() {
    }

    public static void a(Drawable drawable) {
    }

    /** Maps the tintMode attribute value to a PorterDuff mode, or defaultMode for unknown values. */
    public static PorterDuff.Mode c(int value, PorterDuff.Mode defaultMode) {
        switch (value) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return defaultMode;
        }
    }
}
