// Stand-in for appcompat's R.styleable: e = AppCompatImageView {src, srcCompat, tint, tintMode}. appcompat's
// own attributes are not available, so srcCompat reuses android:src and tint/tintMode use the framework's.
package i;

public final class a_2 {
    public static final int[] e = {android.R.attr.src, android.R.attr.src, android.R.attr.tint, android.R.attr.tintMode};

    private a_2() {
    }
}
