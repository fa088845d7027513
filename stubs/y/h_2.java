// Stand-in for camera-camera2's (pipe integration) use-case surface/session coupling.
package y;

import java.util.Map;

public class h_2 {
    public h_2(Object sessionConfigAdapter, Object requestListener, Object cameraConfig, Object cameraQuirks,
            Object cameraState, Object cameraOptions, Object cameraMetadata, Object sessionOptions,
            Object useCaseCameraFactory) {
    }

    /** Builds the graph config for a session; the stand-in builds nothing and returns null. */
    public Object a(int operatingMode, Object overrides, boolean isExtension, Object chip, Object extra,
            Map streams, Map parameters) {
        return null;
    }
}
