// Stand-in for a CameraX session holder: its keyed registry.
package cameraimpl;

import registry.KeyedRegistry;

public class SessionHandle {
    public final KeyedRegistry registry = new KeyedRegistry();
}
