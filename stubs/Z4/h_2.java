// Stand-in for Firebase Sessions' session-configs default value: only the static b.
package Z4;

public final class h_2 {
    public static final h_2 b = new h_2();

    private h_2() {
    }
}
