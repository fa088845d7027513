// Stand-in for camera-camera2's (pipe integration) OutputSizesCorrector.
package w;

public class i_2 {
    public i_2(Object cameraMetadata) {
    }
}
