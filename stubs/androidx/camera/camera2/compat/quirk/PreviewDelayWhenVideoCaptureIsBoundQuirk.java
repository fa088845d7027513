// Stand-in for camera-camera2's PreviewDelayWhenVideoCaptureIsBoundQuirk (marker quirk).
package androidx.camera.camera2.compat.quirk;

public class PreviewDelayWhenVideoCaptureIsBoundQuirk {
}
