// Stand-in for camera-camera2's CameraNoResponseWhenEnablingFlashQuirk; a = affected models (uppercase, back camera).
// The library's device list is not known here, so it is empty.
package androidx.camera.camera2.compat.quirk;

import java.util.Collections;
import java.util.List;

public class CameraNoResponseWhenEnablingFlashQuirk {
    public static final List<String> a = Collections.emptyList();
}
