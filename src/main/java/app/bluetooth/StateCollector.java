/*
 * Adapts Connection.perform to a one-argument function. It calls perform(1, continuation) on the
 * bound receiver X and passes the suspension marker through; any other result is replaced by Unit.
 */
package app.bluetooth;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class StateCollector extends U6.a_2 implements Function1<Object, Object> {
    public StateCollector(int i, Object obj, Class class1, String s, String s1, int flags) {
        super(i, obj, class1, s, s1, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj;
        Object obj1 = ((Connection) (this.X)).perform(1, continuation);
        if (obj1 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj1;
        }
        return Unit.INSTANCE;
    }
}
