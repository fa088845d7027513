// Stand-in for CameraX's camera-pipe runtime (presence tracking, handler thread, executor).
package camera;

import android.os.HandlerThread;

import presence.PresenceTracker;

import java.util.concurrent.Executor;

public class CameraRuntime {
    public PresenceTracker presence;
    public HandlerThread handlerThread;
    public Executor executor;
}
