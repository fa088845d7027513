// Stand-in for camera-pipe's presence tracker: closed flag, state, source and the lazy device manager.
package presence;

import kotlin.Lazy;

import pipe.PresenceSource;
import pipe.PresenceState;

import java.util.concurrent.atomic.AtomicBoolean;

public class PresenceTracker {
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public PresenceState state;
    public PresenceSource source;
    public Lazy<?> device;
}
