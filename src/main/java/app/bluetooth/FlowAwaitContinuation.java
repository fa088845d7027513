package app.bluetooth;

/**
 * Resume frame for owner.d. The sign bit on label marks a resumption before re-entry.
 */
public final class FlowAwaitContinuation extends L6.c_2 {
    public Object result;
    public int label;
    public final O0.p_2 owner;

    public FlowAwaitContinuation(O0.p_2 owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object m(Object obj) {
        result = obj;
        label = label | 0x80000000;
        return owner.d(null, this);
    }
}
