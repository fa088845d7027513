// Stand-in for camera-camera2's (pipe integration) holder of the camera quirks a.
package w;

public class q_2 {
    public final v.a_2 a;

    public q_2(v.a_2 cameraQuirks) {
        this.a = cameraQuirks;
    }
}
