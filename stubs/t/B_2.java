// Stand-in for camera-camera2's (pipe integration) camera chip passed to the graph config builder (opaque).
package t;

public class B_2 {
}
