// Stand-in for camera-camera2-pipe's AndroidPSessionFactory.
package C;

public class v_2 implements V0_2 {
    public v_2(Object threads, Object graphConfig, Object streamGraph) {
    }
}
