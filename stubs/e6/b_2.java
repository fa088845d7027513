// Stand-in for an unidentified Flutter plugin class (MultiFunctionAdapter 12's receiver; opaque here).
package e6;

public interface b_2 {
}
