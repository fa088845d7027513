// Stand-in for a library value of an unidentified camera library: only the static b.
package f0;

public final class g_2 {
    public static final g_2 b = new g_2();

    private g_2() {
    }
}
