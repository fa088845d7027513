// Stand-in for ML Kit's log event state wrapper.
package x3;

public class b8 {
    public final Object a;

    public b8(Object state) {
        this.a = state;
    }
}
