// Stand-in for androidx concurrent's CallbackToFutureAdapter.Completer under its readable name (t0.h_2 is the
// same class): complete(value) sets the future.
package futures;

public class FutureSlot extends t0.h_2 {
    public boolean complete(Object value) {
        return a(value);
    }
}
