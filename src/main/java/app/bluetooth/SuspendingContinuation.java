package app.bluetooth;

import x3.V0_2;

/**
 * Resume frame for V0_2.b. The sign bit on label marks a resumption.
 */
public final class SuspendingContinuation extends L6.c_2 {
    public Object result;
    public int label;

    @Override
    public final Object m(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return V0_2.b(null, this);
    }

    public SuspendingContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}
