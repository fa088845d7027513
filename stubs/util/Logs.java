// Stand-in for CameraX's Logger.
package util;

import android.util.Log;

public final class Logs {
    private Logs() {
    }

    /**
     * Logs without CameraX's debug level check.
     */
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void report(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
