// Stand-in for camera-camera2-pipe's GraphProcessorImpl.
package F;

/**
 * Ignores its arguments and processes nothing, unlike the library processor.
 */
public class w_2 {
    public w_2(Object threads, Object graphId, Object graphConfig, Object listener3A, Object graphListeners, Object statusListener) {
    }
}
