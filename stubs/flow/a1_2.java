// Stand-in for camera-camera2's (pipe integration) UseCaseCameraImpl.
package flow;

/**
 * Keeps its arguments in parts only, and drives no camera graph.
 */
public class a1_2 {
    public final Object[] parts;

    public a1_2(Object cameraGraph, Object deviceAdapter, Object useCaseCameraFactory, Object cameraState, Object requestControl, Object controls, Object captureCompat, Object sessionStateRegistry, Object configProvider, Object threadsProvider, Object cameraStateProvider, Object displayInfoManager, Object cameraProperties, Object sessionOptions, Object surfaceManager, Object context, Object cameraEnvironment) {
        this.parts = new Object[] {cameraGraph, deviceAdapter, useCaseCameraFactory, cameraState, requestControl, controls, captureCompat, sessionStateRegistry, configProvider, threadsProvider, cameraStateProvider, displayInfoManager, cameraProperties, sessionOptions, surfaceManager, context, cameraEnvironment};
    }
}
