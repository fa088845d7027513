// Stand-in for an unidentified view: D(value) gates M(); its rule is not known here, so it accepts nothing.
package I;

public class V_2 {
    public boolean D(int value) {
        return false;
    }

    public void M() {
    }
}
