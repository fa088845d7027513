// Stand-in for camera-pipe's camera presence state.
package pipe;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public class PresenceState {
    public Object listener;
    public boolean active;
    public final Object lock = new Object();
    public Object current;
    public List<?> cameraIds;
    public Set<?> knownIds;
    public int version;
    public final Collection<Object> pending = new ArrayList<>();
}
