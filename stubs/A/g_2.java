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

    /** Dagger's DoubleCheck.provider: a scoped binding, built by provider once. */
    public static I5.b_2 scoped(I5.b_2 provider) {
        Object[] value = new Object[1];
        return () -> {
            synchronized (value) {
                return value[0] != null ? value[0] : (value[0] = provider.get());
            }
        };
    }
}
