// Stand-in for camera-camera2-pipe's graph parameters holder.
package G;

public class c_2 {
    public c_2(Object sessionLock, Object graphProcessor, Object scope) {
    }
}
