// Stand-in for camera-camera2's (pipe integration) CaptureRequestControl.
package flow;

public class m0_2 {
    public final Object[] parts;

    public m0_2(Object cameraMetadata, Object flashControl, Object threads, Object requestListener) {
        this.parts = new Object[] {cameraMetadata, flashControl, threads, requestListener};
    }
}
