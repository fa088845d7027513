// Stand-in for camera-camera2's TemporalNoiseQuirk (marker quirk).
package androidx.camera.camera2.compat.quirk;

public class TemporalNoiseQuirk {
}
