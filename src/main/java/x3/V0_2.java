package x3;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

// Runs a suspend action (Function1 over its continuation) for app.bluetooth.SuspendingContinuation.
// The library's own body is not in the first commit; nothing calls this yet.
public final class V0_2 {
    private V0_2() {
    }

    public static Object b(Object action, Continuation continuation) {
        return ((Function1<Continuation, Object>) action).invoke(continuation);
    }
}
