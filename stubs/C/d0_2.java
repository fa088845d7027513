// Stand-in for camera-camera2-pipe's Camera2CameraMetadata: reads keys from CameraCharacteristics.
package C;

import android.hardware.camera2.CameraCharacteristics;

public class d0_2 implements B.v_2 {
    public final CameraCharacteristics a;

    public d0_2(CameraCharacteristics characteristics) {
        this.a = characteristics;
    }

    /** The value for key, or null when there are no characteristics or the key is absent. */
    public <T> T d(CameraCharacteristics.Key<T> key) {
        return this.a == null ? null : this.a.get(key);
    }
}
