package app.bluetooth;

import android.util.Log;

import diagnostics.LogEntry;

// Debug-level log points of a connection ("Disconnecting", "Closing", discarded responses).
public final class ConnectionLog {
    private ConnectionLog() {
    }

    // key names what the entry carries (always "message" here); throwable may be null.
    public static void write(LogEntry entry, String key, String tag, Throwable throwable) {
        Log.d(tag, entry.build(), throwable);
    }
}
