// Stand-in for camera-camera2's CloseCaptureSessionOnVideoQuirk (marker quirk).
package androidx.camera.camera2.compat.quirk;

public class CloseCaptureSessionOnVideoQuirk {
}
