// Stand-in for Play services' Task: here always already complete with a result.
package com.google.android.gms.tasks;

public final class Task<T> {
    private final T result;

    private Task(T result) {
        this.result = result;
    }

    public static <T> Task<T> forResult(T result) {
        return new Task<>(result);
    }

    public T getResult() {
        return result;
    }
}
