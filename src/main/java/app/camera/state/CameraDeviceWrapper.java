package app.camera.state;

/** An opened camera2 device as the state machine holds it. */
public interface CameraDeviceWrapper {
}
