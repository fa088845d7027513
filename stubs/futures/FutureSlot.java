// Stand-in for androidx concurrent's CallbackToFutureAdapter.Completer: completes its future.
package futures;

import java.util.concurrent.CompletableFuture;

public class FutureSlot {
    public final CompletableFuture<Object> future = new CompletableFuture<>();

    public boolean complete(Object value) {
        return future.complete(value);
    }
}
