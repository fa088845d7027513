/*
 * Holds the suspended state of O0.p_2.d: invokeSuspend stores the resumed value, sets the top bit
 * of label, and calls d again with null and this frame.
 */
package app.bluetooth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowAwaitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final O0.p_2 owner;

    public FlowAwaitContinuation(O0.p_2 owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    protected final Object invokeSuspend(Object obj) {
        result = obj;
        label = label | 0x80000000;
        return owner.d(null, this);
    }
}
