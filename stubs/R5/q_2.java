// Stand-in for an unidentified host that CallbackAdapter kind 11 reads its view from (n).
package R5;

public class q_2 {
    public I.V_2 n;
}
