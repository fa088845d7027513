package L6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Keeps the decompiled base of the hand-written resume frames and hands on to kotlin's
// ContinuationImpl: a frame's m(result) is its invokeSuspend.
public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation continuation) {
        super(continuation);
    }

    public abstract Object m(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return m(result);
    }
}
