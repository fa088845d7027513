package C;

import kotlin.coroutines.Continuation;

// Owner of app.bluetooth.ConnectContinuation: a one-argument suspend call d(argument, frame) of the
// BLE library (identity not known; possibly a peripheral read). Nothing implements it yet.
public interface P {
    Object d(Object argument, Continuation continuation);
}
