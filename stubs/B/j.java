// Stand-in for camera-camera2-pipe's CameraError (a value class over an int error code a).
package B;

public final class j {
    public final int a;

    public j(int code) {
        this.a = code;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j && ((j) other).a == this.a;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.a);
    }

    @Override
    public String toString() {
        return "CameraError(value=" + this.a + ")";
    }
}
