// Stand-in for camera-camera2's (pipe integration) FocusMeteringControl.
package y;

public class i0_2 {
    public final Object[] parts;

    public i0_2(Object cameraProperties, Object afRegionMode, Object flashControl, Object threads, Object zoomCompat) {
        this.parts = new Object[] {cameraProperties, afRegionMode, flashControl, threads, zoomCompat};
    }
}
