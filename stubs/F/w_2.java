// Stand-in for camera-camera2-pipe's GraphProcessorImpl.
package F;

public class w_2 {
    public final Object[] parts;

    public w_2(Object threads, Object graphId, Object graphConfig, Object listener3A, Object graphListeners, Object statusListener) {
        this.parts = new Object[] {threads, graphId, graphConfig, listener3A, graphListeners, statusListener};
    }
}
