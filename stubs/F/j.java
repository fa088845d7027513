// Stand-in for camera-camera2-pipe's capture command: a = the requests to abort.
package F;

import java.util.List;

public class j extends p_2 {
    public final List a;

    public j(List requests) {
        this.a = requests;
    }
}
