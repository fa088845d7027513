// Stand-in for a CameraX observable whose watchers can be removed.
package cameraimpl;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class ObservableState {
    public final Set<Object> watchers = new CopyOnWriteArraySet<>();

    public void removeWatcher(Object watcher) {
        watchers.remove(watcher);
    }
}
