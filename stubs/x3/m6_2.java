// Stand-in for ML Kit's encodable log event.
package x3;

public class m6_2 {
    public final Object a;

    public m6_2(Object logEvent) {
        this.a = logEvent;
    }
}
