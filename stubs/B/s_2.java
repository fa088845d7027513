// Stand-in for camera-camera2-pipe's CameraId (a value class over the camera id string), boxed.
package B;

public final class s_2 {
    public final String a;

    public s_2(String value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof s_2 && this.a.equals(((s_2) other).a);
    }

    @Override
    public int hashCode() {
        return this.a.hashCode();
    }
}
