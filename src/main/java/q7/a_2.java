package q7;

import kotlinx.coroutines.sync.Mutex;

// Keeps the decompiled name of kotlinx-coroutines' Mutex (a field type of app.bluetooth.BindContinuation).
public interface a_2 extends Mutex {
}
