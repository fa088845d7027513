// Stand-in for CameraX core's QuirkSettings at its default (nothing forced on or off, detected quirks enabled).
package O;

public final class F0_2 {
    /** shouldEnableQuirk: with the default settings, a quirk is enabled exactly when the device has it. */
    public boolean a(Class<?> quirk, boolean detected) {
        return detected;
    }
}
