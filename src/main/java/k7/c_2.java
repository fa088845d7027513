package k7;

import kotlinx.coroutines.flow.internal.NullSurrogateKt;

// Keeps the decompiled name of kotlinx-coroutines' NULL surrogate (a state flow's stand-in for null).
public final class c_2 {
    public static final Object b = NullSurrogateKt.NULL;

    private c_2() {
    }
}
