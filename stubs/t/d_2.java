// Stand-in for camera-camera2's (pipe integration) CameraDeviceAdapter.
package t;

public interface d_2 {
}
