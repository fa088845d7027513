// Stand-in for camera-camera2-pipe's CameraPipe; b() = its camera devices (looked up by G.b_2.b).
package B;

public class B_2 {
    public final Object a;

    public B_2(Object cameraDevices) {
        this.a = cameraDevices;
    }

    public Object b() {
        return this.a;
    }
}
