// Stand-in for camera-camera2's (pipe integration) FlashControl.
package y;

public class t0_2 {
    public t0_2(Object cameraProperties, Object flashMode, Object threads) {
    }
}
