// Stand-in for camera-camera2's (pipe integration) CameraInfoAdapter; X = camera properties.
package t;

public class g_2 {
    public final Object X;
    public final Object[] args;

    public g_2(Object cameraProperties, Object cameraConfig, Object sessionStateRegistry, Object cameraControlState,
            Object sessionConfigAdapter, Object focusMeteringControl, Object cameraQuirks, Object displayInfoManager,
            Object streamConfigMapCompat, Object cameraInfoCompat, Object cameraFactoryRef) {
        this.X = cameraProperties;
        this.args = new Object[] {cameraProperties, cameraConfig, sessionStateRegistry, cameraControlState,
            sessionConfigAdapter, focusMeteringControl, cameraQuirks, displayInfoManager, streamConfigMapCompat,
            cameraInfoCompat, cameraFactoryRef};
    }
}
