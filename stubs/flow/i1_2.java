// Stand-in for camera-camera2's (pipe integration) ZoomControl.
package flow;

public class i1_2 {
    public i1_2(Object zoomCompat) {
    }
}
