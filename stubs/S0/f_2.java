// Stand-in for DataStore's Preferences.Key (type only).
package S0;

public class f_2 {
}
