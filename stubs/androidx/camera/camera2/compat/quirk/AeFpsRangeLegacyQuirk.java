// Stand-in for camera-camera2's AeFpsRangeLegacyQuirk: built from the camera metadata.
package androidx.camera.camera2.compat.quirk;

public class AeFpsRangeLegacyQuirk {
    public AeFpsRangeLegacyQuirk(B.v_2 metadata) {
    }
}
