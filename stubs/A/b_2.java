// Stand-in for camera-camera2's (pipe integration) object QuirkSupplier kind 17 builds from camera properties.
package A;

public class b_2 {
    public b_2(Object cameraProperties) {
    }
}
