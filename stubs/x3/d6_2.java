// Stand-in for ML Kit's shaded Guava ImmutableCollection.Builder.expandedCapacity.
package x3;

public final class d6_2 {
    private d6_2() {
    }

    /** Grows by half plus one; when that is still below minCapacity, the next power of two above it. */
    public static int a(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) {
            throw new AssertionError("cannot store more than MAX_VALUE elements");
        }
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        if (newCapacity < 0) {
            newCapacity = Integer.MAX_VALUE;
        }
        return newCapacity;
    }
}
