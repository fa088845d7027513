// Stand-in for a CameraX camera-state observer (opaque).
package cameraimpl;

public interface StateObserver {
}
