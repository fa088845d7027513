// Stand-in for camera-camera2's (pipe integration) component whose provider h yields a flow.X0_2.
package flow;

public class M_2 {
    public final I5.b_2 h;

    public M_2(I5.b_2 provider) {
        this.h = provider;
    }
}
