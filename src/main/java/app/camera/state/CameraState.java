package app.camera.state;

/** A camera device's state as the open/close state machine tracks it (CameraStateOpen is one). */
public abstract class CameraState {
}
