// Stand-in for appcompat's R.styleable: e = AppCompatImageView {src, srcCompat, tint, tintMode}. appcompat's
// own attributes are not available, so srcCompat reuses android:src and tint/tintMode use the framework's
// drawableTint/drawableTintMode (same formats; android:tint is set by no framework style).
package i;

public final class a_2 {
    public static final int[] e = {android.R.attr.src, android.R.attr.src, android.R.attr.drawableTint, android.R.attr.drawableTintMode};

    private a_2() {
    }
}
