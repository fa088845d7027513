// Stand-in for a CameraX keyed registry.
package registry;

import java.util.HashMap;

public class KeyedRegistry {
    public final Object lock = new Object();
    public final HashMap<Object, Object> entries = new HashMap<>();
}
