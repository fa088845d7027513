package x3;

// Why a BLE connection ended (Disconnected's cause); UnknownStatus carries a raw GATT status.
public abstract class T0_2 {
}
