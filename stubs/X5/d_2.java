// Stand-in for an unidentified Flutter plugin handler: c(value) takes MultiFunctionAdapter 12's argument.
package X5;

public interface d_2 {
    void c(h6.t_2 value);
}
