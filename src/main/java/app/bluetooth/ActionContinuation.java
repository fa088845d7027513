/*
 * Holds the suspended state of Connection.perform between resumptions: invokeSuspend keeps the
 * resumed value in result, sets the top bit of flags, and calls perform again with argument 0 and
 * this frame.
 */
package app.bluetooth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActionContinuation extends ContinuationImpl {
    public int count;
    public int stateIndex;
    public int label;
    public Object result;
    public int flags;
    public final Connection owner;

    public ActionContinuation(Connection connection, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        owner = connection;
    }

    @Override
    protected final Object invokeSuspend(Object obj) {
        result = obj;
        flags = flags | 0x80000000;
        return owner.perform(0, this);
    }
}
