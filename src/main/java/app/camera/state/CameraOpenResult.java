package app.camera.state;

/** Outcome of opening a camera: CameraSuccess or CameraError. */
public interface CameraOpenResult {
}
