// Stand-in for camera-pipe's managed executor: a lock and the executor service it shuts down.
package camera;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public class ManagedExecutor implements Executor {
    public final Object lock = new Object();
    public final ExecutorService service;

    public ManagedExecutor(ExecutorService service) {
        this.service = service;
    }

    @Override
    public void execute(Runnable command) {
        service.execute(command);
    }
}
