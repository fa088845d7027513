// Stand-in for camera-camera2's CrashWhenTakingPhotoWithAutoFlashAEModeQuirk (marker quirk).
package androidx.camera.camera2.compat.quirk;

public class CrashWhenTakingPhotoWithAutoFlashAEModeQuirk {
}
