// Stand-in for a Health Connect unit value (androidx.health.connect.client.units, identity not known):
// a(value) makes one from a double (MultiFunctionAdapter 16, 17).
package x1;

public final class e_2 {
    public static e_2 a(double value) {
        return new e_2();
    }
}
