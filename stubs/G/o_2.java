// Stand-in for camera-camera2-pipe's FrameDistributor.
package G;

public class o_2 {
    public final Object[] parts;

    /**
     * Only stores its arguments; the library distributor also delivers frames.
     */
    public o_2(Object streamGraph, Object frameCaptureQueue, boolean realtimeTimestamps) {
        this.parts = new Object[] {streamGraph, frameCaptureQueue, realtimeTimestamps};
    }
}
