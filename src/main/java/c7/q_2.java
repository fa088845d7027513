package c7;

import kotlin.text.StringsKt;

// Keeps the short name the decompiled files call for kotlin.text String functions and hands each
// on to StringsKt (r8 reordered the arguments of j).
public final class q_2 {
    private q_2() {
    }

    // a.regionMatches(aOffset, b, bOffset, length, ignoreCase).
    public static boolean j(int aOffset, int bOffset, int length, String a, String b, boolean ignoreCase) {
        return StringsKt.regionMatches(a, aOffset, b, bOffset, length, ignoreCase);
    }

    // text.startsWith(prefix, ignoreCase).
    public static boolean l(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
