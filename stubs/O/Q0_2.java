// Stand-in for CameraX core's SessionConfig: h = the session type (0 regular, 1 high speed, else custom).
package O;

public class Q0_2 {
    public final int h;

    public Q0_2(int sessionType) {
        this.h = sessionType;
    }
}
