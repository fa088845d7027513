package app.bluetooth;

// Connecting.Services: see ConnectionState.toString for the order of the connecting steps.
public final class ConnectingServices extends ConnectionState {
    public static final ConnectingServices INSTANCE = new ConnectingServices();

    private ConnectingServices() {
    }
}
