// Stand-in for Firebase Sessions' SessionData (session details and two optional parts).
package W4;

public class I_2 {
    public final Object a;
    public final Object b;
    public final Object c;

    public I_2(Object sessionDetails, Object b, Object c) {
        this.a = sessionDetails;
        this.b = b;
        this.c = c;
    }
}
