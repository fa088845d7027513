// Stand-in for camera-camera2-pipe's CameraGraph.Config: a camera id, h session mode, k default listeners.
package B;

import java.util.ArrayList;
import java.util.List;

public class l_2 {
    public String a;
    public int h;
    public List k = new ArrayList();
}
