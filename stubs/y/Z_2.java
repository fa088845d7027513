// Stand-in for camera-camera2's (pipe integration) camera environment singleton; g = its companion.
package y;

import android.content.Context;

public class Z_2 {
    public static final Z_2 g = new Z_2();

    public Z_2 c(Context context) {
        return new Z_2();
    }
}
