// Stand-in for camera-camera2-pipe's metadata helpers: c = the camera reports the LEGACY hardware level.
package B;

import android.hardware.camera2.CameraCharacteristics;

public final class u_2 {
    private u_2() {
    }

    public static boolean c(v_2 metadata) {
        Integer level = ((C.d0_2) metadata).d(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        return level != null && level == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY;
    }
}
