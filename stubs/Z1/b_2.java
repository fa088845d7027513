// Stand-in for the lifecycle observer QuirkSupplier kind 11 adds to its owner (kind 0); its body is not known
// here.
package Z1;

public class b_2 {
    public b_2(int kind, Object owner) {
    }
}
