// Stand-in for camera-camera2's TorchFlashRequiredFor3aUpdateQuirk; a = affected models (uppercase, front camera).
package androidx.camera.camera2.compat.quirk;

import java.util.Arrays;
import java.util.List;

public class TorchFlashRequiredFor3aUpdateQuirk {
    public static final List<String> a = Arrays.asList("PIXEL 6A", "PIXEL 6 PRO", "PIXEL 7", "PIXEL 7A",
        "PIXEL 7 PRO", "PIXEL 8", "PIXEL 8 PRO");
}
