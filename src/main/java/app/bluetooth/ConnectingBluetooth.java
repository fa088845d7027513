package app.bluetooth;

// Connecting.Bluetooth: see ConnectionState.toString for the order of the connecting steps.
public final class ConnectingBluetooth extends ConnectionState {
    public static final ConnectingBluetooth INSTANCE = new ConnectingBluetooth();

    private ConnectingBluetooth() {
    }
}
