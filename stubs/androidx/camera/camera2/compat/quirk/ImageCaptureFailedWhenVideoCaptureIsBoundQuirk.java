// Stand-in for camera-camera2's ImageCaptureFailedWhenVideoCaptureIsBoundQuirk (marker quirk).
package androidx.camera.camera2.compat.quirk;

public class ImageCaptureFailedWhenVideoCaptureIsBoundQuirk {
}
