package stream;

import android.os.Handler;
import android.os.Looper;

import app.audio.encoder.EncoderTask;

import io.flutter.plugin.common.EventChannel;

import record.RecordState;

/**
 * The recorder's state stream: states and errors are posted to the main thread (EncoderTask 6 and
 * 7) and sent to the listening Dart side, if any. A state equal to the last one is not sent again.
 */
public final class EventForwarder implements EventChannel.StreamHandler {
    public volatile EventChannel.EventSink output;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private RecordState lastState;

    @Override
    public void onListen(Object arguments, EventChannel.EventSink events) {
        output = events;
    }

    @Override
    public void onCancel(Object arguments) {
        output = null;
    }

    public void onState(RecordState state) {
        synchronized (this) {
            if (state == lastState) {
                return;
            }
            lastState = state;
        }
        mainHandler.post(new EncoderTask(6, this, state));
    }

    public void onError(Exception error) {
        mainHandler.post(new EncoderTask(7, this, error));
    }
}
