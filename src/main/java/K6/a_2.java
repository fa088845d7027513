package K6;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Keeps the decompiled name of kotlin's CoroutineSingletons: COROUTINE_SUSPENDED is the marker a
// suspend call returns when it suspended.
public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private a_2() {
    }
}
