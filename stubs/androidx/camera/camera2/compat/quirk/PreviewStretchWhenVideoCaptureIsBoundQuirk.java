// Stand-in for camera-camera2's PreviewStretchWhenVideoCaptureIsBoundQuirk (marker quirk).
package androidx.camera.camera2.compat.quirk;

public class PreviewStretchWhenVideoCaptureIsBoundQuirk {
}
