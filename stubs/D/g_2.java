// Stand-in for camera-camera2-pipe's thread holder: a() = its executor.
package D;

import java.util.concurrent.Executor;

public interface g_2 {
    Executor a();
}
