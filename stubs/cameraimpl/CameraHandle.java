// Stand-in for a CameraX camera: its info.
package cameraimpl;

import androidx.camera.core.CameraInfo;

public interface CameraHandle {
    CameraInfo info();
}
