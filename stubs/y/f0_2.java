// Stand-in for camera-camera2's (pipe integration) TorchControl.
package y;

public class f0_2 {
    public final Object[] parts;

    public f0_2(Object cameraProperties, Object flashControl, Object threads, Object stillCaptureControl, Object torchMode) {
        this.parts = new Object[] {cameraProperties, flashControl, threads, stillCaptureControl, torchMode};
    }
}
