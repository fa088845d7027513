// Stand-in for appcompat's AppCompatResources.getDrawable.
package w3;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class f7_2 {
    private f7_2() {
    }

    /**
     * Skips appcompat's vector and tint compat handling.
     */
    public static Drawable b(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
