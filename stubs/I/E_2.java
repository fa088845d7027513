// Stand-in for camera-camera2's (pipe integration) session options.
package I;

public interface E_2 {
}
