// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer: a sets, b cancels, c fails the future.
package t0;

import java.util.concurrent.CompletableFuture;

public class h_2 {
    public final CompletableFuture<Object> future = new CompletableFuture<>();

    public boolean a(Object value) {
        return future.complete(value);
    }

    public boolean b() {
        return future.cancel(false);
    }

    public boolean c(Throwable exception) {
        return future.completeExceptionally(exception);
    }
}
