package app.camera.state;

/** One request to close a camera (not inferable yet). */
public class CameraCloseRequest {
}
