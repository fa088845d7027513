// Stand-in for androidx.core's ViewCompat.saveAttributeDataForStyleable.
package I0;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

public final class B_2 {
    private B_2() {
    }

    public static void d(View view, Context context, int[] styleable, AttributeSet attrs, TypedArray array,
            int defStyleAttr) {
        if (Build.VERSION.SDK_INT >= 29) {
            // Passes 0 as defStyleRes, where the library forwards the caller's value.
            view.saveAttributeDataForStyleable(context, styleable, attrs, array, defStyleAttr, 0);
        }
    }
}
