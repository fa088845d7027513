// Stand-in for an androidx.lifecycle helper whose e(Y_2) QuirkSupplier kind 13 returns; its body is not known
// here, so it returns nothing.
package androidx.lifecycle;

public final class O_2 {
    private O_2() {
    }

    public static Object e(Y_2 value) {
        return null;
    }
}
