// Stand-in for camera-camera2's PreviewOrientationIncorrectQuirk (marker quirk).
package androidx.camera.camera2.compat.quirk;

public class PreviewOrientationIncorrectQuirk {
}
