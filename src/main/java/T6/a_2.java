package T6;

import kotlin.jvm.functions.Function0;

// The decompiled no-argument function type: implementors keep a, and Kotlin callers see invoke.
public interface a_2 extends Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
