// Stand-in for an unidentified view: M() runs when D(value) accepts the value.
package I;

public class V_2 {
    public boolean D(int value) {
        return false;
    }

    public void M() {
    }
}
