// Stand-in for CameraX core's CameraCoordinator.
package O;

public interface F_2 {
}
