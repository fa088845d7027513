package T6;

import kotlin.jvm.functions.Function2;

// The decompiled two-argument function type: implementors keep g, and Kotlin callers see invoke.
public interface p_2 extends Function2<Object, Object, Object> {
    Object g(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return g(first, second);
    }
}
