// Stand-in for androidx core's Preconditions.checkState (message first, as EncoderTask calls it).
package util;

public final class States {
    private States() {
    }

    public static void check(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
