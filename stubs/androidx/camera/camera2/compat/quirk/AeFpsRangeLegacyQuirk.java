// Stand-in for camera-camera2's AeFpsRangeLegacyQuirk: built from the camera metadata.
package androidx.camera.camera2.compat.quirk;

public class AeFpsRangeLegacyQuirk {
    public final B.v_2 a;

    public AeFpsRangeLegacyQuirk(B.v_2 metadata) {
        this.a = metadata;
    }
}
