package app.bluetooth;

/**
 * Exposes two e7.a_2 values: one from states() and one from events().
 */
public interface StateProvider {
    public abstract e7.a_2 states();

    public abstract e7.a_2 events();
}
