// Stand-in for camera-camera2-pipe's CameraBackends; d = the default backend.
package G;

public class a_2 {
    public final Object d;

    public a_2(Object defaultBackend) {
        this.d = defaultBackend;
    }
}
