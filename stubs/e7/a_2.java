// Stand-in for the unidentified stream type of app.bluetooth.StateProvider (no implementer, no caller).
package e7;

public interface a_2 {
}
