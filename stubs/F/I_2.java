// Stand-in for camera-camera2-pipe's StreamGraphImpl; j0 = stream outputs, n0 = companion.
package F;

import java.util.LinkedHashMap;
import java.util.Map;

public class I_2 implements B.t0_2 {
    public static final Object n0 = new Object();
    public final Map j0 = new LinkedHashMap();

    public I_2(Object cameraMetadata, Object graphConfig, Object streamIds, Object cameraController) {
    }
}
