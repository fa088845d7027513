// Stand-in for camera-camera2's (pipe integration) CameraModule: a = module config, a() = camera info snapshot.
package x;

public class a_2 {
    public D.a_2 a;

    public a_2(D.a_2 config) {
        this.a = config;
    }

    public G.b_2 a() {
        return new G.b_2();
    }
}
