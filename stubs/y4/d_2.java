// Stand-in for ML Kit's log event (Y = event state) and the share_plus
// plugin (Y = Context, Z = Activity). Both slots are Object.
package y4;

public class d_2 {
    public Object Y;
    public Object Z;
}
