// Stand-in for Media3's orientation metadata entry (degrees).
package S1;

public class c_2 {
    public final int a;

    public c_2(int orientation) {
        this.a = orientation;
    }
}
