// Stand-in for camera-camera2's (pipe integration) TorchStateControl.
package flow;

public class x0_2 {
    public x0_2(Object torchControl, Object threads) {
    }
}
