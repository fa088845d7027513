// Stand-in for androidx.lifecycle's LifecycleOwner: j() = getLifecycle().
package androidx.lifecycle;

public interface u_2 {
    Lifecycle j();

    /** Stand-in for androidx.lifecycle's Lifecycle: a = addObserver. */
    interface Lifecycle {
        void a(Object observer);
    }
}
