// Stand-in for camera-camera2-pipe's request-processor command (old and new processor to shut down).
package F;

public class n_2 extends p_2 {
    public final Object a;
    public final Object b;

    public n_2(Object oldProcessor, Object newProcessor) {
        this.a = oldProcessor;
        this.b = newProcessor;
    }
}
