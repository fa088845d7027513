package x3;

import app.bluetooth.SuspendingContinuation;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.JobKt;

import java.util.concurrent.CancellationException;

// The BLE library's unwrapCancellationExceptions: b runs a suspend action (Function1 over its
// continuation, resuming through SuspendingContinuation); a CancellationException that is not the
// caller's own cancellation is rethrown as its first non-cancellation cause (a).
public final class V0_2 {
    private V0_2() {
    }

    public static Object b(Object action, Continuation continuation) {
        SuspendingContinuation frame;
        if (continuation instanceof SuspendingContinuation && ((SuspendingContinuation) continuation).label < 0) {
            frame = (SuspendingContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendingContinuation(continuation);
        }
        try {
            if (frame.label == 0) {
                frame.label = 1;
                return ((Function1<Continuation, Object>) action).invoke(frame);
            }
            ResultKt.throwOnFailure(frame.result);
            return frame.result;
        } catch (CancellationException e) {
            JobKt.ensureActive(frame.getContext());
            throw V0_2.<RuntimeException>rethrow(a(e));
        }
    }

    public static Throwable a(Throwable error) {
        Throwable cause = error;
        while (cause instanceof CancellationException) {
            if (cause.getCause() == null || cause.getCause() == cause) {
                return error;
            }
            cause = cause.getCause();
        }
        return cause;
    }

    // Throws a checked cause (e.g. NotConnectedException) as Kotlin would.
    private static <T extends Throwable> T rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
