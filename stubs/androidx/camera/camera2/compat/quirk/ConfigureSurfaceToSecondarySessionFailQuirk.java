// Stand-in for camera-camera2's ConfigureSurfaceToSecondarySessionFailQuirk (marker quirk).
package androidx.camera.camera2.compat.quirk;

public class ConfigureSurfaceToSecondarySessionFailQuirk {
}
