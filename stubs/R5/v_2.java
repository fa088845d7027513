// Stand-in for camera-camera2-pipe's camera backend config: X = the application context.
package R5;

import android.content.Context;

public class v_2 {
    public final Context X;

    public v_2(Context context) {
        this.X = context;
    }
}
