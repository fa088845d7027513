package stream;

import events.EventOutput;

import io.flutter.plugin.common.EventChannel;

/** Gives an event channel's sink the EventOutput shape the recorder code sends to. */
public final class SinkOutput implements EventOutput {
    private final EventChannel.EventSink sink;

    public SinkOutput(EventChannel.EventSink sink) {
        this.sink = sink;
    }

    @Override
    public void send(Object event) {
        sink.success(event);
    }

    @Override
    public void fail(String errorCode, String errorMessage, Object errorDetails) {
        sink.error(errorCode, errorMessage, errorDetails);
    }
}
