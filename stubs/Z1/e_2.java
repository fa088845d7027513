// Stand-in for a library component that is a LifecycleOwner (QuirkSupplier kind 11 observes it).
package Z1;

public abstract class e_2 implements androidx.lifecycle.u_2 {
}
