// Stand-in for camera-pipe's CameraInfo adapter.
package cameraimpl;

import androidx.camera.core.CameraInfo;

public abstract class InfoAdapter implements CameraInfo {
}
