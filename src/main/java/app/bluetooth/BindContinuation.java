/*
 * Holds the suspended state of Connection.execute, keeping a KClass, a one-argument function, a
 * BooleanRef and a coroutine Mutex across suspensions. On resume, invokeSuspend stores the result,
 * sets the top bit of flags, and calls execute again with null for both leading arguments and this
 * frame.
 */
package app.bluetooth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class BindContinuation extends ContinuationImpl {
    public kotlin.reflect.KClass source;
    public Function1<Object, Object> action;
    public Ref.BooleanRef state;
    public kotlinx.coroutines.sync.Mutex sink;
    public int index;
    public int label;
    public Object result;
    public int flags;
    public final Connection owner;

    public BindContinuation(Connection connection, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        owner = connection;
    }

    @Override
    protected final Object invokeSuspend(Object obj) {
        result = obj;
        flags = flags | 0x80000000;
        return owner.execute(null, null, this);
    }
}
