/*
 * Forwards each short-named static method to the matching kotlin.jvm.internal.Intrinsics check, so
 * Java callers get the same equality and null checks, and the same exceptions, that Kotlin code
 * gets.
 */
package U6;

import kotlin.jvm.internal.Intrinsics;

// Short names for kotlin's Intrinsics checks; each hands on to the library.
public final class j {
    private j() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String parameter) {
        Intrinsics.checkNotNullParameter(value, parameter);
    }

    /**
     * Never returns: Intrinsics throws an UninitializedPropertyAccessException naming the
     * property.
     */
    public static void k(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }
}
