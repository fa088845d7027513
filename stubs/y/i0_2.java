// Stand-in for camera-camera2's (pipe integration) FocusMeteringControl.
package y;

public class i0_2 {
    public i0_2(Object cameraProperties, Object afRegionMode, Object flashControl, Object threads, Object zoomCompat) {
    }
}
