// Stand-in for Dagger's InstanceFactory: a provider that always yields its instance Y.
package A;

public class g_2 implements I5.b_2 {
    public final Object Y;

    public g_2(Object instance) {
        this.Y = instance;
    }

    @Override
    public Object get() {
        return this.Y;
    }
}
