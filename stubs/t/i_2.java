// Stand-in for camera-camera2's (pipe integration) CameraAdapter.
package t;

public class i_2 {
    public i_2(Object cameraConfig, Object useCaseCamera, Object cameraStateAdapter, Object cameraCoordinator, Object threads, Object sessionStateRegistry) {
    }
}
