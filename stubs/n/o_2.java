// Stand-in for appcompat's ResourceManagerInternal.tintDrawable: applies a TintInfo (T1.e_2) as a color filter.
package n;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public final class o_2 {
    private o_2() {
    }

    /**
     * Unlike appcompat, the drawable is not mutated before its filter is set.
     */
    public static void c(Drawable drawable, T1.e_2 tint, int[] state) {
        if (!tint.a && !tint.b) {
            drawable.clearColorFilter();
            return;
        }
        ColorStateList list = tint.a ? (ColorStateList) tint.c : null;
        PorterDuff.Mode mode = tint.b ? (PorterDuff.Mode) tint.d : PorterDuff.Mode.SRC_IN;
        if (list == null || mode == null) {
            drawable.setColorFilter(null);
        } else {
            drawable.setColorFilter(new PorterDuffColorFilter(list.getColorForState(state, 0), mode));
        }
    }
}
