package M6;

import kotlin.enums.EnumEntries;

// Keeps the decompiled name of an enum's entries list and hands on to kotlin's EnumEntries.
public final class a_2 {
    public final EnumEntries entries;

    public a_2(EnumEntries entries) {
        this.entries = entries;
    }
}
