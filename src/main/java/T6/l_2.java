package T6;

import kotlin.jvm.functions.Function1;

// The decompiled one-argument function type: implementors keep j, and Kotlin callers see invoke.
public interface l_2 extends Function1<Object, Object> {
    Object j(Object value);

    @Override
    default Object invoke(Object value) {
        return j(value);
    }
}
