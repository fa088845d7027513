// Stand-in for camera-camera2's (pipe integration) CameraCaptureCompat.
package A;

public class a_2 {
    public a_2(Object compat, Object threads, Object requestListener) {
    }
}
