// Stand-in for camera-camera2's QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk (marker quirk).
package androidx.camera.camera2.compat.quirk;

public class QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk {
}
