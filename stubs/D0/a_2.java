// Stand-in for CameraX's shared video-capture device check (used by two quirks). The library's device rule is
// not known here, so it never matches.
package D0;

public final class a_2 {
    private a_2() {
    }

    public static boolean f() {
        return false;
    }
}
