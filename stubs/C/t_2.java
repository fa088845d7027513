// Stand-in for camera-camera2-pipe's AndroidM/N session factory (mode 0 = M, 1 = N).
package C;

public class t_2 implements V0_2 {
    public final int mode;

    public t_2(Object threads, Object streamGraph, Object graphConfig, int mode) {
        this.mode = mode;
    }
}
