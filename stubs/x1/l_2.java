// Stand-in for a Health Connect unit value (androidx.health.connect.client.units, identity not known):
// a(value) makes one from a double (MultiFunctionAdapter 24-28).
package x1;

public final class l_2 {
    public static l_2 a(double value) {
        return new l_2();
    }
}
