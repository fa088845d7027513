package app.bluetooth;

import kotlinx.coroutines.CoroutineScope;

// Connected, services discovered: scope runs the connection's background tasks and is cancelled
// when the connection ends.
public final class Connected extends ConnectionState {
    public final CoroutineScope scope;

    public Connected(CoroutineScope scope) {
        this.scope = scope;
    }
}
