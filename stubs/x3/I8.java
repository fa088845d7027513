// Stand-in for ML Kit's log event encoder configuration (a registers the event encoders on a builder).
// firebase-encoders is not served, so the stand-in registers nothing.
package x3;

public class I8 {
    public static final I8 Z = new I8();

    public I8() {
    }

    public static void b() {
    }

    public void a(Object encoderBuilder) {
    }
}
