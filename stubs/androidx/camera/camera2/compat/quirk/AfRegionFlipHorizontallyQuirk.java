// Stand-in for camera-camera2's AfRegionFlipHorizontallyQuirk (marker quirk).
package androidx.camera.camera2.compat.quirk;

public class AfRegionFlipHorizontallyQuirk {
}
