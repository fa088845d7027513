// Stand-in for CameraX's Logger: level checks and debug logging through android.util.Log.
package w3;

import android.util.Log;

public final class d0_2 {
    private d0_2() {
    }

    /** Whether tag logs at level (Log.DEBUG = 3 ... Log.ERROR = 6). */
    public static boolean e(int level, String tag) {
        return Log.isLoggable(tag, level);
    }

    /** Debug log when enabled for tag. */
    public static void a(String tag, String message) {
        if (e(Log.DEBUG, tag)) {
            Log.d(tag, message);
        }
    }
}
