// Stand-in for camera-camera2's YuvImageOnePixelShiftQuirk (marker quirk).
package androidx.camera.camera2.compat.quirk;

public class YuvImageOnePixelShiftQuirk {
}
