package c7;

import kotlin.text.StringsKt;

// Keeps the short name the decompiled files call for kotlin.text functions and hands each on to
// StringsKt (r8 merged these into one holder and reordered some arguments).
public final class i_2 {
    private i_2() {
    }

    // indexOf(string, startIndex, ignoreCase); mask is the unused defaults bitmask.
    public static int r(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    // regionMatchesImpl: the region of a at aOffset equals the region of b at bOffset.
    public static boolean v(CharSequence a, int aOffset, CharSequence b, int bOffset, int length, boolean ignoreCase) {
        return StringsKt.regionMatchesImpl(a, aOffset, b, bOffset, length, ignoreCase);
    }
}
