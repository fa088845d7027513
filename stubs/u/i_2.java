// Stand-in for camera-camera2's (pipe integration) StreamConfigurationMapCompat.
package u;

import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;

public class i_2 {
    public final StreamConfigurationMap a;

    public i_2(StreamConfigurationMap map, Object outputSizesCorrector) {
        this.a = map;
    }

    /** Output sizes for an image format, or null without a map. */
    public Size[] a(int format) {
        return this.a == null ? null : this.a.getOutputSizes(format);
    }
}
