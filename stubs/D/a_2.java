// Stand-in for camera-camera2's (pipe integration) Dagger config holder: six plain slots (a-f).
package D;

public class a_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
}
