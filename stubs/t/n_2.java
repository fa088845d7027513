// Stand-in for camera-camera2's (pipe integration) SessionStateRegistry.
package t;

public class n_2 {
}
