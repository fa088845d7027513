// Stand-in for camera-camera2's (pipe integration) CameraInfoAdapter; X = camera properties.
package t;

public class g_2 {
    public final Object X;

    public g_2(Object cameraProperties, Object cameraConfig, Object sessionStateRegistry, Object cameraControlState,
            Object sessionConfigAdapter, Object focusMeteringControl, Object cameraQuirks, Object displayInfoManager,
            Object streamConfigMapCompat, Object cameraInfoCompat, Object cameraFactoryRef) {
        // Keeps only the camera properties; every other argument is dropped.
        this.X = cameraProperties;
    }
}
