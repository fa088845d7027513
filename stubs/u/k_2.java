// Stand-in for camera-camera2's (pipe integration) ZoomCompat.
package u;

public interface k_2 {
}
