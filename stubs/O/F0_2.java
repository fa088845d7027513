// Stand-in for CameraX core's QuirkSettings: whether a quirk is enabled, given whether the device has it.
package O;

import java.util.Collections;
import java.util.Set;

public final class F0_2 {
    /** Whether a quirk the device has is enabled (the library default is true). */
    public final boolean b;
    /** Quirks forced on / forced off whatever the device. */
    public final Set<Class<?>> c;
    public final Set<Class<?>> d;

    public F0_2(boolean enabledWhenDeviceHasQuirk, Set<Class<?>> forceEnabled, Set<Class<?>> forceDisabled) {
        this.b = enabledWhenDeviceHasQuirk;
        this.c = forceEnabled;
        this.d = forceDisabled;
    }

    public F0_2() {
        this(true, Collections.emptySet(), Collections.emptySet());
    }

    /** shouldEnableQuirk: forced on, else not forced off and detected (while detected quirks are enabled). */
    public boolean a(Class<?> quirk, boolean detected) {
        if (this.c.contains(quirk)) {
            return true;
        }
        if (this.d.contains(quirk)) {
            return false;
        }
        return this.b && detected;
    }
}
