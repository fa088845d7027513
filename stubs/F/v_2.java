// Stand-in for camera-camera2-pipe's graph loop: a(requests) aborts requests, j0 = its coroutine scope.
package F;

import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;

public class v_2 {
    public final CoroutineScope j0;
    public final List<Object> aborted = new ArrayList<>();

    public v_2(CoroutineScope scope) {
        this.j0 = scope;
    }

    /** Aborts the given requests (the stand-in records them). */
    public void a(List requests) {
        this.aborted.addAll(requests);
    }
}
