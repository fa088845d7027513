// Stand-in for the update value an unidentified plugin passes to CallbackAdapter kind 8 (type only).
package B3;

public class g_2 {
}
