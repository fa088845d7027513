// Stand-in for camera-camera2's device checks of ImageCaptureFailedWhenVideoCaptureIsBoundQuirk (a-g, one
// device each). The library's device rules are not known here, so none matches.
package x3;

public final class V5_2 {
    private V5_2() {
    }

    public static boolean a() { return false; }
    public static boolean b() { return false; }
    public static boolean c() { return false; }
    public static boolean d() { return false; }
    public static boolean e() { return false; }
    public static boolean f() { return false; }
    public static boolean g() { return false; }
}
