package q7;

// MutexImpl's waiter that carries the lock owner; the library keeps it private, so only its type
// stands here (CallbackAdapter's kind 22 constructor takes it and does not store it).
public final class b_2 {
}
