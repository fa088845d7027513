package app.bluetooth;

import android.util.Log;

import diagnostics.LogEntry;
import logging.LogConfig;

// Who logs: the shared settings, the android.util.Log tag and the name that starts each line
// (a scanner's or a peripheral's, e.g. its MAC address; may be null).
public final class Logger {
    public final LogConfig config;
    public final String tag;
    public final String name;

    public Logger(LogConfig config, String tag, String name) {
        this.config = config;
        this.tag = tag;
        this.name = name;
    }

    public LogEntry entry(String message) {
        return new LogEntry(config, name).withMessage(message);
    }

    // Writes entry at priority (Log.VERBOSE ... Log.ERROR); below WARN only at level Events or Data.
    public void log(int priority, LogEntry entry, Throwable throwable) {
        if (priority < Log.WARN && !config.logsEvents()) {
            return;
        }
        String text = entry.build();
        switch (priority) {
            case Log.VERBOSE:
                Log.v(tag, text, throwable);
                break;
            case Log.DEBUG:
                Log.d(tag, text, throwable);
                break;
            case Log.INFO:
                Log.i(tag, text, throwable);
                break;
            case Log.WARN:
                Log.w(tag, text, throwable);
                break;
            default:
                Log.e(tag, text, throwable);
                break;
        }
    }

    public void log(int priority, String message) {
        log(priority, entry(message), null);
    }
}
