package app.camera.state;

import kotlin.coroutines.Continuation;

/**
 * Releases a camera graph (suspend function; ReleaseContinuation resumes it). The state machine is
 * not part of this code, so this stays abstract.
 */
public abstract class CameraReleaser {
    public abstract Object release(Object owner, Continuation<Object> continuation);
}
