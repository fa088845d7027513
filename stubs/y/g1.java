// Stand-in for camera-camera2's (pipe integration) SessionConfigControl.
package y;

public class g1 {
}
