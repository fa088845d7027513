/*
 * Holds the suspended state of C.P.d: invokeSuspend stores the resumed value, sets the top bit of
 * flags, and calls d again with null and this frame.
 */
package app.bluetooth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConnectContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public final C.P owner;

    public ConnectContinuation(C.P p, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        owner = p;
    }

    @Override
    protected final Object invokeSuspend(Object obj) {
        result = obj;
        flags = flags | 0x80000000;
        return owner.d(null, this);
    }
}
