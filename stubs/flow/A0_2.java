// Stand-in for camera-camera2's (pipe integration) StillCaptureRequestControl; j_2 = pending release.
package flow;

public class A0_2 {
    public Object j_2;

    public A0_2(Object cameraProperties, Object flashControl, Object threads) {
    }
}
