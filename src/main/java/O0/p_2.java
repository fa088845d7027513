package O0;

import kotlin.coroutines.Continuation;

// The emit side of an operator's collector as the Java resume frames call it (value, frame).
// The operators are written in Kotlin (q_2, flows.FilteredFlow), so nothing implements this yet.
public interface p_2 {
    Object d(Object value, Continuation continuation);
}
