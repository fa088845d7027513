package record;

/** Recorder states as sent to Dart: the number is code(). */
public enum RecordState {
    PAUSE(0),
    RECORD(1),
    STOP(2);

    private final int code;

    RecordState(int code) {
        this.code = code;
    }

    public int code() {
        return code;
    }
}
