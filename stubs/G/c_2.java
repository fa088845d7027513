// Stand-in for camera-camera2-pipe's graph parameters holder.
package G;

public class c_2 {
    public final Object[] parts;

    public c_2(Object sessionLock, Object graphProcessor, Object scope) {
        this.parts = new Object[] {sessionLock, graphProcessor, scope};
    }
}
