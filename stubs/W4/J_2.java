// Stand-in for Firebase Sessions' session data serializer: a is its session generator.
package W4;

public class J_2 {
    public Generator a;

    // The session generator: a(current) makes a new session.
    public interface Generator {
        Object a(Object currentSession);
    }
}
