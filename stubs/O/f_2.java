// Stand-in for CameraX core's CameraThreadConfig; a = the camera executor.
package O;

import java.util.concurrent.Executor;

public class f_2 {
    public final Executor a;

    public f_2(Executor cameraExecutor) {
        this.a = cameraExecutor;
    }
}
