package logging;

// How much the BLE library logs: warnings and errors always; Events adds connection and scan
// events; Data also logs data details.
public enum LogLevel {
    Warnings,
    Events,
    Data
}
