/*
 * Two write modes, WithResponse and WithoutResponse, with their entries cached in declaration
 * order.
 */
package app.bluetooth;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WriteType {
    WithResponse,
    WithoutResponse;

    private static final EnumEntries<WriteType> entries = EnumEntriesKt.enumEntries(values());
}
