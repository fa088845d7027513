// Stand-in for camera-camera2's (pipe integration) CameraCaptureCompat base.
package u;

public class a_2 {
}
