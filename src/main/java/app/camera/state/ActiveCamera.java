package app.camera.state;

/** A camera the device manager holds open; closing it is requested with ActiveCameraChanged. */
public class ActiveCamera {
}
