package app.camera.state;

/** What opening and closing a camera need from the camera runtime (not inferable yet). */
public class CameraContext {
}
