package app.bluetooth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume frame for owner.d. invokeSuspend stores the result and sets the sign bit of label before re-entering.
 */
public final class FlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final O0.p_2 owner;

    public FlowCollectContinuation(O0.p_2 owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | 0x80000000;
        return this.owner.d(null, this);
    }
}
