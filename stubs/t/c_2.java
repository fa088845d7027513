// Stand-in for camera-camera2's (pipe integration) CameraControlStateAdapter.
package t;

public class c_2 {
    public c_2(Object zoomControl, Object evCompControl, Object stillCaptureControl, Object requestControl) {
    }
}
