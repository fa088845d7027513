// Stand-in for camera-camera2's (pipe integration) CameraControlAdapter.
package t;

/**
 * Only stores its arguments, unlike the library's camera-controlling adapter.
 */
public class b_2 {
    public final Object[] parts;

    public b_2(Object cameraProperties, Object evCompControl, Object torchControl, Object focusMeteringControl, Object torchStateControl, Object stillCaptureControl, Object requestControl, Object zoomControl, Object cameraState, Object captureCompat, Object useCaseCamera, Object threads, Object sessionConfigControl) {
        this.parts = new Object[] {cameraProperties, evCompControl, torchControl, focusMeteringControl, torchStateControl, stillCaptureControl, requestControl, zoomControl, cameraState, captureCompat, useCaseCamera, threads, sessionConfigControl};
    }
}
