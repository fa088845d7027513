// Stand-in for Health Connect's Volume: a value in a unit (MultiFunctionAdapter's default selector).
package x1;

public final class h0_2 {
    public h0_2(double value, g0_2 unit) {
    }
}
