// Stand-in for camera-camera2's FinalizeSessionOnCloseQuirk (marker quirk).
package androidx.camera.camera2.compat.quirk;

public class FinalizeSessionOnCloseQuirk {
}
