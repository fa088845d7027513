// Stand-in for camera-camera2's (pipe integration) camera options.
package w;

public interface l_2 {
}
