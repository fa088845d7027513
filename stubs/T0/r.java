// Stand-in for CameraX's camera config (camera-camera2 pipe integration CameraConfig); X = camera id.
package T0;

public class r {
    public final Object X;

    public r(Object cameraId) {
        this.X = cameraId;
    }
}
