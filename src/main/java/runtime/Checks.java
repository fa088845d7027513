package runtime;

import kotlin.jvm.internal.Intrinsics;

// Keeps the names the decompiled recorder and camera code call (as U6.j does) and hands each check
// on to kotlin's Intrinsics.
public final class Checks {
    private Checks() {
    }

    public static void paramNotNull(Object value, String parameter) {
        Intrinsics.checkNotNullParameter(value, parameter);
    }

    public static void exprNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean same(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void notNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void lateinitMissing(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }
}
