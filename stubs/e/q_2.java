// Stand-in for the activity-library object QuirkSupplier kind 15 builds from an e.s_2.
package e;

public class q_2 {
    public q_2(s_2 owner) {
    }
}
