package k7;

import kotlinx.coroutines.flow.internal.NullSurrogateKt;

// kotlinx-coroutines' NULL surrogate (a state flow's stand-in for null), which is internal to the
// library, so Kotlin code outside it reaches it here.
public final class c_2 {
    public static final Object b = NullSurrogateKt.NULL;

    private c_2() {
    }
}
