// Stand-in for CameraX core's QuirkSettingsHolder: c = the shared holder, a = its settings observable
// (c() = fetchData(), a future of the current QuirkSettings).
package O;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public final class G0_2 {
    public static final G0_2 c = new G0_2();

    public final Settings a = new Settings();

    /** The settings observable. */
    public static final class Settings {
        public Future<F0_2> c() {
            return CompletableFuture.completedFuture(new F0_2());
        }
    }
}
