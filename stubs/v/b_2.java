// Stand-in for camera-camera2's DeviceQuirks: the device-wide quirk of a type, or null.
package v;

public final class b_2 {
    private b_2() {
    }

    public static Object a(Class type) {
        return null;
    }
}
