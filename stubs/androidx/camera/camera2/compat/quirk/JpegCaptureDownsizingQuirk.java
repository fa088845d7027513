// Stand-in for camera-camera2's JpegCaptureDownsizingQuirk; a = the shared instance, b = affected models (lowercase,
// front camera). The library's device list is not known here, so it is empty.
package androidx.camera.camera2.compat.quirk;

import java.util.Collections;
import java.util.List;

public class JpegCaptureDownsizingQuirk {
    public static final JpegCaptureDownsizingQuirk a = new JpegCaptureDownsizingQuirk();
    public static final List<String> b = Collections.emptyList();
}
