/*
 * Three transport choices, Auto, BrEdr and Le, with their entries cached in declaration order.
 */
package app.bluetooth;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TransportMode {
    Auto,
    BrEdr,
    Le;

    private static final EnumEntries<TransportMode> entries = EnumEntriesKt.enumEntries(values());
}
