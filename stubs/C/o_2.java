// Stand-in for camera-camera2-pipe's AndroidExtensionSessionFactory.
package C;

public class o_2 implements V0_2 {
    public final Object[] parts;

    public o_2(Object threads, Object graphConfig, Object streamGraph, Object requestTracker, Object timeSource) {
        this.parts = new Object[] {threads, graphConfig, streamGraph, requestTracker, timeSource};
    }
}
