// Stand-in for Media3's Assertions.checkState.
package w3;

public final class q4_2 {
    private q4_2() {
    }

    public static void i(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
