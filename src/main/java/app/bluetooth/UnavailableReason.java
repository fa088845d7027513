/*
 * Two unavailability reasons, BluetoothDisabled and LocationServicesDisabled, with their entries
 * cached statically in declaration order.
 */
package app.bluetooth;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UnavailableReason {
    BluetoothDisabled,
    LocationServicesDisabled;

    private static final EnumEntries<UnavailableReason> entries = EnumEntriesKt.enumEntries(values());

    private UnavailableReason() {
    }

}
