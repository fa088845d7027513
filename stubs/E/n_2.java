// Stand-in for camera-camera2-pipe's Threads; f = the shared coroutine context of the pipe.
package E;

import kotlin.coroutines.CoroutineContext;

public class n_2 {
    public final CoroutineContext f;

    public n_2(CoroutineContext context) {
        this.f = context;
    }
}
