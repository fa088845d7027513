// Stand-in for camera-camera2's (pipe integration) CameraStateAdapter.
package t;

public interface P {
}
