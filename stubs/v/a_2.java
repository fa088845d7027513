// Stand-in for camera-camera2's (pipe integration) CameraQuirks: metadata a, stream config map
// compat b and the lazily built quirk set a().
package v;

public class a_2 {
    public final B.v_2 a;
    public final u.i_2 b;
    /** Computed once by QuirkSupplier kind 21 (the library's lazy quirks). */
    private final kotlin.Lazy<Object> c = kotlin.LazyKt.lazy(new app.camera.quirks.QuirkSupplier(21, this));

    public a_2(B.v_2 metadata, u.i_2 streamConfigurationMapCompat) {
        this.a = metadata;
        this.b = streamConfigurationMapCompat;
    }

    /** The quirks this camera has, detected on first use from Build and the metadata. */
    public O.I0_2 a() {
        return (O.I0_2) this.c.getValue();
    }
}
