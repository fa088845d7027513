package app.camera.state;

import kotlin.coroutines.Continuation;

/**
 * Opens a camera (suspend function; OpenCameraContinuation resumes it). The state machine is not
 * part of this code, so this stays abstract.
 */
public abstract class CameraOpener {
    public abstract Object openCamera(String cameraId, int attempts, long timestampNs, CameraContext context,
            CameraOpenRequest request, Continuation<Object> continuation);
}
