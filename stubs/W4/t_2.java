// Stand-in for appcompat's TintTypedArray: a TypedArray (Z) obtained for a styleable.
package W4;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public class t_2 {
    public final TypedArray Z;

    public t_2(TypedArray array) {
        this.Z = array;
    }

    public static t_2 H(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
        return new t_2(context.obtainStyledAttributes(set, attrs, defStyleAttr, 0));
    }

    public ColorStateList y(int index) {
        // Reads the array directly; the library first resolves color resources through
        // AppCompatResources.
        return this.Z.getColorStateList(index);
    }

    public void L() {
        this.Z.recycle();
    }
}
