// Stand-in for CameraX's capture request queue.
package capture;

import java.util.ArrayList;
import java.util.Collection;

public class RequestQueue {
    public final Collection<Object> pending = new ArrayList<>();
}
