package logging;

// Logging settings of the BLE library, shared by a scanner or a connection and its log entries.
public final class LogConfig {
    public volatile LogLevel level;

    public LogConfig() {
        this(LogLevel.Warnings);
    }

    public LogConfig(LogLevel level) {
        this.level = level;
    }

    // Events and Data enable the info/debug/verbose lines; warnings and errors always log.
    public boolean logsEvents() {
        LogLevel current = level;
        return current == LogLevel.Events || current == LogLevel.Data;
    }
}
