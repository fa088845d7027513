package J6;

import kotlin.coroutines.Continuation;

// Keeps the decompiled continuation type of the resume frames' constructors (kotlin's Continuation).
public interface d_2<T> extends Continuation<T> {
}
