// Stand-in for atomicfu's AtomicInt (not served): an int updated atomically, over AtomicInteger.
package f7;

import java.util.concurrent.atomic.AtomicInteger;

public final class b_2 {
    private final AtomicInteger value;

    public b_2(int initial) {
        value = new AtomicInteger(initial);
    }

    public int incrementAndGet() {
        return value.incrementAndGet();
    }
}
