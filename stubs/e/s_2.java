// Stand-in for an activity-library class QuirkSupplier kind 15 wraps in e.q_2 (opaque here).
package e;

public class s_2 {
}
