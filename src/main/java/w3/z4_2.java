package w3;

import kotlin.enums.EnumEntriesKt;

// The enum entries list an enum class builds at load (kotlin's enumEntries over values()).
public final class z4_2 {
    private z4_2() {
    }

    public static <E extends Enum<E>> M6.a_2 a(E[] values) {
        return new M6.a_2(EnumEntriesKt.enumEntries(values));
    }
}
