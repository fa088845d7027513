package F3;

// The BLE library's request-rejected exception: a BluetoothGatt call (discoverServices,
// readCharacteristic, ...) returned false, so the request was never started.
public class d_2 extends IllegalStateException {
    public d_2(String message) {
        super(message);
    }
}
