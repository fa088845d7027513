// Stand-in for Play services' Task: listener registration only.
package tasks;

import callbacks.TaskListener;

import dispatch.ListenerAction;

import java.util.concurrent.Executor;

public interface PendingResult {
    void addListenerOn(Executor executor, ListenerAction listener);

    void addCompleteListener(TaskListener listener);
}
