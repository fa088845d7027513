// Stand-in for camera-camera2-pipe's graph state holder.
package G;

public class d_2 {
    public d_2(Object sessionLock, Object graphProcessor, Object scope) {
    }
}
