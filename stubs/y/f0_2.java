// Stand-in for camera-camera2's (pipe integration) TorchControl.
package y;

public class f0_2 {
    public f0_2(Object cameraProperties, Object flashControl, Object threads, Object stillCaptureControl, Object torchMode) {
    }
}
