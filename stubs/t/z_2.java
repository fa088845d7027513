// Stand-in for camera-camera2's (pipe integration) camera quirks per id.
package t;

public class z_2 {
    public z_2(Object cameraId, Object quirks) {
    }
}
