// Stand-in for camera-camera2's (pipe integration) SessionConfigAdapter.
package y;

public class f_2 {
}
