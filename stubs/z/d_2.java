// Stand-in for camera-camera2's (pipe integration) CameraInfo compat holder.
package z;

public class d_2 {
    public d_2(Object cameraInfoSnapshot) {
    }
}
