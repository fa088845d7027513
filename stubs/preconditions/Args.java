// Stand-in for Play services' Preconditions.checkArgument.
package preconditions;

public final class Args {
    private Args() {
    }

    public static void check(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
