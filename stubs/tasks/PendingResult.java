// Stand-in for Play services' Task: completes once with a result; listeners run on their executor (the main
// thread when none is given), also when added after completion.
package tasks;

import callbacks.TaskListener;

import dispatch.ListenerAction;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class PendingResult {
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private Object result;

    /**
     * Gives null before completion, where Play services throws IllegalStateException.
     */
    public Object getResult() {
        return result;
    }

    public void setResult(Object value) {
        List<Runnable> listeners;
        synchronized (this) {
            // A second result is ignored silently; Play services throws a
            // DuplicateTaskCompletionException instead.
            if (complete) {
                return;
            }
            complete = true;
            result = value;
            listeners = new ArrayList<>(waiting);
            waiting.clear();
        }
        listeners.forEach(Runnable::run);
    }

    private void whenComplete(Executor executor, Runnable listener) {
        synchronized (this) {
            if (!complete) {
                waiting.add(() -> executor.execute(listener));
                return;
            }
        }
        executor.execute(listener);
    }

    public void addListenerOn(Executor executor, ListenerAction listener) {
        whenComplete(executor, () -> listener.onComplete(this));
    }

    public void addCompleteListener(TaskListener listener) {
        whenComplete(MainExecutor.INSTANCE, () -> listener.onComplete(this));
    }
}
