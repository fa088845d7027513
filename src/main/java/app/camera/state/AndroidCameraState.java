package app.camera.state;

/** The camera2 device state callback of one open attempt. */
public class AndroidCameraState {
}
