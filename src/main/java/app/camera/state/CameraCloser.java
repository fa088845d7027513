package app.camera.state;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Closes a camera (suspend function; CloseCameraContinuation resumes it). The state machine is not
 * part of this code, so this stays abstract.
 */
public abstract class CameraCloser {
    public abstract Object closeCamera(String cameraId, CameraContext context, Function1 callback,
            Continuation<Object> continuation);
}
