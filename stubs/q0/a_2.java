// Stand-in for a library object QuirkSupplier kind 16 reads: c.G(34). Neither member is inferable from the first
// commit, so c is a holder of the same type and G returns nothing.
package q0;

public class a_2 {
    public a_2 c;

    public Object G(int value) {
        return null;
    }
}
