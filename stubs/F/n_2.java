// Stand-in for camera-camera2-pipe's request-processor command (old and new processor to shut down).
package F;

public class n_2 extends p_2 {
    public final Processor a;
    public final Processor b;

    public n_2(Processor oldProcessor, Processor newProcessor) {
        this.a = oldProcessor;
        this.b = newProcessor;
    }

    /** Stand-in for camera-camera2-pipe's GraphRequestProcessor: only its shutdown. */
    public interface Processor {
        void shutdown();
    }
}
