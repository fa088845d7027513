// Stand-in for camera-camera2-pipe's CameraGraphImpl (built from 16 graph parts).
package F;

public class b_2 {
    public final Object[] parts;

    /**
     * Only stores the arguments in parts, in order; the library graph acts on them.
     */
    public b_2(Object config, Object metadata, Object graphProcessor, Object graphListener, Object streamGraph,
            Object surfaceTracker, Object cameraController, Object frameDistributor, Object frameCaptureQueue,
            Object deviceRegistry, Object graphId, Object parameters, Object state, Object sessionLock,
            Object scope, Object controller3A) {
        this.parts = new Object[] {config, metadata, graphProcessor, graphListener, streamGraph, surfaceTracker,
            cameraController, frameDistributor, frameCaptureQueue, deviceRegistry, graphId, parameters, state,
            sessionLock, scope, controller3A};
    }
}
