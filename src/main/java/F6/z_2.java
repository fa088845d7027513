package F6;

import kotlin.Unit;

// Keeps the short name the decompiled files read; its one value is kotlin's Unit.
public final class z_2 {
    public static final Unit a = Unit.INSTANCE;

    private z_2() {
    }
}
