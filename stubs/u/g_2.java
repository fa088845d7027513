// Stand-in for camera-camera2's (pipe integration) EvCompCompat.
package u;

public class g_2 {
    public g_2(Object cameraProperties, Object threads, Object requestListener) {
    }
}
