// Stand-in for a library object holding a latch a that QuirkSupplier kind 10 waits on.
package X4;

import java.util.concurrent.CountDownLatch;

public class a_2 {
    public final CountDownLatch a;

    public a_2(CountDownLatch latch) {
        this.a = latch;
    }
}
