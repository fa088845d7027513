// Stand-in for a Health Connect value made from one double (probably Percentage; MultiFunctionAdapter 18-23).
package x1;

public final class J_2 {
    public J_2(double value) {
    }
}
