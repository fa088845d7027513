// Stand-in for camera-pipe's device manager: lock, released flag and the backend provider.
package device;

import java.util.function.Supplier;

public class DeviceManager {
    public final Object lock = new Object();
    public boolean released;
    public final Components context;

    public DeviceManager(Components context) {
        this.context = context;
    }

    public static class Components {
        public final Supplier<Object> backend;

        public Components(Supplier<Object> backend) {
            this.backend = backend;
        }
    }
}
