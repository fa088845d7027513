package bridge;

import android.os.Handler;
import android.os.Looper;

import app.audio.encoder.EncoderTask;

import io.flutter.plugin.common.EventChannel;

/**
 * The recorder's byte stream: encoded chunks (EncoderTask 5, posted by CodecCallback) and errors
 * (EncoderTask 4) reach the listening Dart side on the main thread.
 */
public final class PluginBridge implements EventChannel.StreamHandler {
    public volatile EventChannel.EventSink sink;
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onListen(Object arguments, EventChannel.EventSink events) {
        sink = events;
    }

    @Override
    public void onCancel(Object arguments) {
        sink = null;
    }

    public void onError(Exception error) {
        handler.post(new EncoderTask(4, this, error));
    }
}
