// Stand-in for camera-camera2's ImageCaptureFlashNotFireQuirk; a = affected models (any camera), b = affected
// models (front camera), both lowercase. The library's device lists are not known here, so they are empty.
package androidx.camera.camera2.compat.quirk;

import java.util.Collections;
import java.util.List;

public class ImageCaptureFlashNotFireQuirk {
    public static final List<String> a = Collections.emptyList();
    public static final List<String> b = Collections.emptyList();
}
