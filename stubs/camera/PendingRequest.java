// Stand-in for a CameraX request (opaque).
package camera;

public class PendingRequest {
}
