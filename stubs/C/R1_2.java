// Stand-in for camera-camera2-pipe's Camera2CaptureSequenceProcessorFactory.
package C;

/**
 * Keeps none of its arguments, unlike the library factory, which uses them.
 */
public class R1_2 {
    public R1_2(Object threads, Object graphConfig, Object streamGraph, Object statusListener, Object timeSource) {
    }
}
