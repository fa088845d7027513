// Stand-in for a CameraX capture observer (opaque).
package camera;

public class CaptureWatcher {
}
