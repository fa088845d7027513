// Stand-in for Play services' Tasks.await (the stand-in Task is always complete).
package com.google.android.gms.tasks;

public final class Tasks {
    private Tasks() {
    }

    public static <T> T await(Task<T> task) {
        return task.getResult();
    }
}
