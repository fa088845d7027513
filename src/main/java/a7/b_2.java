package a7;

import kotlin.reflect.KClass;

// Keeps the decompiled name of kotlin's KClass (a field type of app.bluetooth.BindContinuation).
public interface b_2<T> extends KClass<T> {
}
