package diagnostics;

import java.util.ArrayList;
import java.util.List;

import logging.LogConfig;

// One log line of the BLE library: "<name> <message>(key=value, ...)"; an empty name is left out.
// Callers check the config's level before making an entry; the line itself does not need it.
public final class LogEntry {
    public final String name;
    public String message = "";
    private final List<String[]> details = new ArrayList<>();

    public LogEntry(LogConfig config, String name) {
        this.name = name;
    }

    public LogEntry withMessage(String message) {
        this.message = message;
        return this;
    }

    public LogEntry addDetail(String key, String value) {
        details.add(new String[] {key, value});
        return this;
    }

    public String build() {
        StringBuilder sb = new StringBuilder();
        if (name != null && !name.isEmpty()) {
            sb.append(name).append(' ');
        }
        sb.append(message);
        if (!details.isEmpty()) {
            sb.append('(');
            for (int i = 0; i < details.size(); i++) {
                if (i > 0) {
                    sb.append(", ");
                }
                sb.append(details.get(i)[0]).append('=').append(details.get(i)[1]);
            }
            sb.append(')');
        }
        return sb.toString();
    }
}
