// Stand-in for camera-camera2-pipe's Camera2Backend: c metadata source, e controller factory,
// f lock guarding g (the active controllers).
package C;

import java.util.ArrayList;
import java.util.List;

public class M_2 implements B.e_2 {
    /** Looks up camera metadata by camera id. */
    public interface MetadataSource {
        Object d(String cameraId);
    }

    public MetadataSource c;
    public A.g_2 e;
    public final Object f = new Object();
    public final List g = new ArrayList();

    public M_2(MetadataSource metadata, A.g_2 controllerFactory) {
        this.c = metadata;
        this.e = controllerFactory;
    }
}
