// Stand-in for camera-camera2's AspectRatioLegacyApi21Quirk (marker quirk).
package androidx.camera.camera2.compat.quirk;

public class AspectRatioLegacyApi21Quirk {
}
