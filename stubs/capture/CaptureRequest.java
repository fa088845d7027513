// Stand-in for CameraX's take-picture request: its executor and the camera plugin's callback.
package capture;

import photo.CaptureCallback;

import java.util.concurrent.Executor;

public class CaptureRequest {
    public final Executor executor;
    public final CaptureCallback callback;

    public CaptureRequest(Executor executor, CaptureCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }
}
