// Stand-in for camera-camera2's CaptureSessionStuckQuirk (marker quirk).
package androidx.camera.camera2.compat.quirk;

public class CaptureSessionStuckQuirk {
}
