// Stand-in for camera-camera2's (pipe integration) CameraProperties.
package y;

public class j {
    public final Object[] parts;

    public j(Object cameraConfig, Object cameraMetadata) {
        this.parts = new Object[] {cameraConfig, cameraMetadata};
    }
}
