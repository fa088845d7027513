// Stand-in for camera-camera2's JpegHalCorruptImageQuirk; a = affected models (lowercase Build.DEVICE values).
// The library's device list is not in the first commit, so it is empty here.
package androidx.camera.camera2.compat.quirk;

import java.util.Collections;
import java.util.List;

public class JpegHalCorruptImageQuirk {
    public static final List<String> a = Collections.emptyList();
}
