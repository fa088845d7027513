// Stand-in for camera-camera2-pipe's RequestCloseAll: a completes once every camera is closed.
package androidx.camera.camera2.pipe.compat;

import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

public class RequestCloseAll extends C.F0_2 {
    public final CompletableDeferred<Unit> a = CompletableDeferredKt.CompletableDeferred(null);
}
