// Stand-in for camera-camera2-pipe's Camera2CameraController.
package C;

public class Z_2 {
    public final Object[] parts;

    /**
     * Only stores the arguments in parts, in order; the library controller acts on them.
     */
    public Z_2(Object scope, Object threads, Object timeSource, Object graphConfig, Object graphProcessor, Object surfaceTracker, Object cameraOpener, Object sessionFactory, Object sequenceProcessorFactory, Object deviceManager, Object surfaceManager, Object statusListener, Object errorListener, Object graphId, Object backend, Object streamGraph, Object interopCallbacks) {
        this.parts = new Object[] {scope, threads, timeSource, graphConfig, graphProcessor, surfaceTracker, cameraOpener, sessionFactory, sequenceProcessorFactory, deviceManager, surfaceManager, statusListener, errorListener, graphId, backend, streamGraph, interopCallbacks};
    }
}
