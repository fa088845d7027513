// Stand-in for camera-camera2's (pipe integration) stream configuration map holder; a = its source.
package t;

public class Q_2 {
    public final Object a;

    public Q_2(Object source) {
        this.a = source;
    }
}
