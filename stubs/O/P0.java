// Stand-in for CameraX core's session config state: c() = the session config is valid.
package O;

public class P0 {
    public final boolean a;

    public P0(boolean valid) {
        this.a = valid;
    }

    public boolean c() {
        return this.a;
    }
}
