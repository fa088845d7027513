package app.camera.state;

/** One request to open a camera (not inferable yet). */
public class CameraOpenRequest {
}
