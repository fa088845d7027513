// Stand-in for camera-camera2's ImageCaptureFailWithAutoFlashQuirk; a = affected models (lowercase, front camera).
package androidx.camera.camera2.compat.quirk;

import java.util.Arrays;
import java.util.List;

public class ImageCaptureFailWithAutoFlashQuirk {
    public static final List<String> a = Arrays.asList("sm-j700f", "sm-j710f", "sm-j700m");
}
