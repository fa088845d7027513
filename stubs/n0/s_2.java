// Stand-in for camera-camera2's (pipe integration) use-case camera component factory (merged lambda, kind first).
package n0;

public class s_2 {
    public s_2(Object kind, Object cameraModule, Object component) {
    }
}
