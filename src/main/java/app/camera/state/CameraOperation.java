package app.camera.state;

import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/** Request to close one camera by id (C.G1_2): a = camera id, completion = done once it is closed. */
public class CameraOperation extends C.F0_2 {
    public final String a;
    public final CompletableDeferred<Unit> completion = CompletableDeferredKt.CompletableDeferred(null);

    public CameraOperation(String cameraId) {
        this.a = cameraId;
    }

    @Override
    public String toString() {
        return "RequestCloseById(cameraId=" + this.a + ")";
    }
}
