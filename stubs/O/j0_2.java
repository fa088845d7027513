// Stand-in for CameraX core's DisplayInfoManager.
package O;

public interface j0_2 {
}
