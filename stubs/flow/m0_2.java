// Stand-in for camera-camera2's (pipe integration) CaptureRequestControl.
package flow;

public class m0_2 {
    public m0_2(Object cameraMetadata, Object flashControl, Object threads, Object requestListener) {
    }
}
