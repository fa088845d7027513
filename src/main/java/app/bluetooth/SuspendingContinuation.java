/*
 * Holds the suspended state of V0_2.b: invokeSuspend stores the resumed value, sets the top bit of
 * label, and calls V0_2.b again with null and this frame.
 */
package app.bluetooth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import x3.V0_2;

public final class SuspendingContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    protected final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return V0_2.b(null, this);
    }

    public SuspendingContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
