// Stand-in for camera-camera2's (pipe integration) control mode constants (flash, torch and AF region modes).
package w;

public final class b_2 {
    public static final b_2 b = new b_2();
    public static final b_2 c = new b_2();
    public static final b_2 d = new b_2();
    public static final b_2 f = new b_2();
    public static final b_2 h = new b_2();
    public static final b_2 j_2 = new b_2();

    private b_2() {
    }
}
