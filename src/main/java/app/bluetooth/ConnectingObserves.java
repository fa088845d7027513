package app.bluetooth;

// Connecting.Observes: see ConnectionState.toString for the order of the connecting steps.
public final class ConnectingObserves extends ConnectionState {
    public static final ConnectingObserves INSTANCE = new ConnectingObserves();

    private ConnectingObserves() {
    }
}
