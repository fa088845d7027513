// Stand-in for camera-camera2's TextureViewIsClosedQuirk (marker quirk).
package androidx.camera.camera2.compat.quirk;

public class TextureViewIsClosedQuirk {
}
