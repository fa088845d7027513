package app.bluetooth;

import w3.z4_2;

/**
 * Declaration order fixes the ordinals, and entries lists both reasons in that order.
 */
public enum UnavailableReason {
    BluetoothDisabled,
    LocationServicesDisabled;

    private static final M6.a_2 entries = z4_2.a(values());

    private UnavailableReason() {
    }

}
