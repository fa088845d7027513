package record;

/** Recorder states as sent to Dart: the number, code(), is the position here. */
public enum RecordState {
    PAUSE,
    RECORD,
    STOP;

    public int code() {
        return ordinal();
    }
}
