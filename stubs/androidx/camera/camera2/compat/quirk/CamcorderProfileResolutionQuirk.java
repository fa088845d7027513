// Stand-in for camera-camera2's CamcorderProfileResolutionQuirk: a = the stream configuration map compat.
package androidx.camera.camera2.compat.quirk;

public class CamcorderProfileResolutionQuirk {
    public final u.i_2 a;

    public CamcorderProfileResolutionQuirk(u.i_2 streamConfigurationMapCompat) {
        this.a = streamConfigurationMapCompat;
    }
}
