// Stand-in for camera-camera2's (pipe integration) CameraProperties.
package y;

public class j {
    public j(Object cameraConfig, Object cameraMetadata) {
    }
}
