package app.bluetooth;

/**
 * Resume frame for owner.d. m stores the result and sets the sign bit of label before re-entering.
 */
public final class FlowCollectContinuation extends L6.c_2 {
    public Object result;
    public int label;
    public final O0.p_2 owner;

    public FlowCollectContinuation(O0.p_2 owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object m(Object result) {
        this.result = result;
        this.label = this.label | 0x80000000;
        return this.owner.d(null, this);
    }
}
