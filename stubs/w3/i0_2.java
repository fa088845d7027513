// Stand-in for Dagger's Preconditions.checkNotNullFromProvides.
package w3;

public final class i0_2 {
    private i0_2() {
    }

    public static Object a(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
