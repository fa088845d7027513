// Stand-in for camera-pipe's camera-id flow source.
package pipe;

import kotlinx.coroutines.Job;

import java.util.concurrent.atomic.AtomicBoolean;

public class PresenceSource {
    public final AtomicBoolean collecting = new AtomicBoolean(false);
    public Job collectJob;
}
