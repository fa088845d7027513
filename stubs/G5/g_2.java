// Stand-in for an unidentified plugin's controller that CallbackAdapter kind 8 refreshes (h, then i).
package G5;

public class g_2 {
    public void h() {
    }

    public void i() {
    }
}
