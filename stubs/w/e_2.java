// Stand-in for camera-camera2's (pipe integration) holder whose provider a yields a flow.M_2.
package w;

public class e_2 {
    public final I5.b_2 a;

    public e_2(I5.b_2 provider) {
        this.a = provider;
    }
}
