/*
 * Wraps a characteristic property bit mask as a value object. Equality and hash depend only on the
 * mask, and toString lists the set flags by name.
 */
package app.bluetooth;

import java.util.ArrayList;

public final class CharacteristicProperties {
    public final int properties;

    public CharacteristicProperties(int properties) {
        this.properties = properties;
    }

    /**
     * Checks the seven lowest bits in ascending order and joins the names of the set bits with a
     * comma and a space. For example, 0x12 (0x02 | 0x10) gives read, notify, and 0 gives an empty
     * string. Bits from 0x80 upward are ignored.
     */
    public static String describeProperties(int properties) {
        ArrayList list = new ArrayList();
        if ((properties & 1) != 0) {
            list.add("broadcast");
        }
        if ((properties & 2) != 0) {
            list.add("read");
        }
        if ((properties & 4) != 0) {
            list.add("writeWithoutResponse");
        }
        if ((properties & 8) != 0) {
            list.add("write");
        }
        if ((properties & 0x10) != 0) {
            list.add("notify");
        }
        if ((properties & 0x20) != 0) {
            list.add("indicate");
        }
        if ((properties & 0x40) != 0) {
            list.add("signedWrite");
        }
        // A limit of -1 means the list is never truncated, so the ... marker is never appended.
        return kotlin.collections.CollectionsKt.joinToString(list, ", ", "", "", -1, "...", null);
    }

    public final boolean equals(Object obj) {
        return (obj instanceof CharacteristicProperties) && properties == ((CharacteristicProperties) (obj)).properties;
    }

    public final int hashCode() {
        return Integer.hashCode(properties);
    }

    @Override
    public final String toString() {
        return describeProperties(properties);
    }
}
