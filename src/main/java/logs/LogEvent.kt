package logs

/** What a journal entry records. */
enum class LogEvent {
    SCAN_START,
    DEVICE_FOUND,
    CONNECT,
    OPERATION,
    DISCONNECT,
    ERROR,
}
