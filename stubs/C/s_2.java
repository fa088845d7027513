// Stand-in for camera-camera2-pipe's AndroidMHighSpeedSessionFactory.
package C;

public class s_2 implements V0_2 {
    public s_2(Object streamGraph, Object threads) {
    }
}
