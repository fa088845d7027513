package E5;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import D5.c_2;

import app.camera.quirks.QuirkSupplier;
import app.camera.state.CallbackAdapter;

import bridge.PluginBridge;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import record.RecordState;

import recorder.RecordConfig;
import recorder.RecordingSession;

import stream.EventForwarder;

import java.util.function.Consumer;

/**
 * The audio recorder: starts, pauses, resumes and stops recordings and hears what they report.
 * States and errors go to Dart through stateSink, errors also through bridge. While recording it
 * holds audio focus; losing focus pauses as the recording's interruption mode says.
 */
public final class AudioRecorder {
    private static final String TAG = "AudioRecorder";

    /** The latest recording, null before the first start. */
    public volatile RecordingSession c;
    public final EventForwarder stateSink;
    public final PluginBridge bridge;
    private final Context context;
    // Pauses (QuirkSupplier 4), on pause and on focus loss; focus gain resumes for PAUSE_RESUME
    // (CallbackAdapter 6).
    private final Function0<Object> pauseState = new QuirkSupplier(4, this);
    private final Function1<Object, Object> resumeOnFocusGain = new CallbackAdapter(6, this);
    private AudioFocusRequest focusRequest;
    private Consumer<String> stopCallback;

    public AudioRecorder(Context context, EventForwarder stateSink, PluginBridge bridge) {
        this.context = context;
        this.stateSink = stateSink;
        this.bridge = bridge;
    }

    public boolean isRecording() {
        RecordingSession session = c;
        return session != null && session.isRecording();
    }

    /** Returns once the recording runs or has failed to start (then onError and STOP follow). */
    public void start(RecordConfig config) throws InterruptedException {
        if (isRecording()) {
            throw new IllegalStateException("A recording is already running.");
        }
        RecordingSession session = new RecordingSession(config, this);
        c = session;
        requestFocus();
        session.start();
    }

    public void pause() {
        if (isRecording()) {
            abandonFocus();
            pauseState.invoke();
        }
    }

    public void resume() {
        RecordingSession session = c;
        if (session != null && session.isPaused()) {
            requestFocus();
            session.onStarted();
        }
    }

    /** onStopped gets the file path (null for a stream) once the recording has ended. */
    public void stop(Consumer<String> onStopped) {
        RecordingSession session = c;
        if (session == null || !session.isRecording()) {
            onStopped.accept(session == null ? null : session.config.outputTarget);
            return;
        }
        stopCallback = onStopped;
        session.stop();
    }

    public void onError(Exception e) {
        Log.e(TAG, String.valueOf(e.getMessage()), e);
        stateSink.onError(e);
        bridge.onError(e);
    }

    /** Called by the record thread once a recording has ended and released everything. */
    public void onStopped(RecordingSession session) {
        abandonFocus();
        // STOP first, so Dart has it when stop answers.
        stateSink.onState(RecordState.STOP);
        Consumer<String> callback = stopCallback;
        stopCallback = null;
        if (callback != null) {
            callback.accept(session.config.outputTarget);
        }
    }

    /** Audio focus changes (on the main thread; focus is only requested once c is set). */
    public void onFocusChange(int change) {
        c_2 mode = c.config.audioInterruption;
        if (change == AudioManager.AUDIOFOCUS_LOSS) {
            if (mode != c_2.NONE) {
                pauseState.invoke();
            }
        } else if (change == AudioManager.AUDIOFOCUS_GAIN) {
            resumeOnFocusGain.invoke(mode);
        }
    }

    private synchronized void requestFocus() {
        if (focusRequest != null) {
            return;
        }
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build();
        focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(attributes)
                .setOnAudioFocusChangeListener(this::onFocusChange, new Handler(Looper.getMainLooper()))
                .build();
        audioManager.requestAudioFocus(focusRequest);
    }

    private synchronized void abandonFocus() {
        if (focusRequest == null) {
            return;
        }
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.abandonAudioFocusRequest(focusRequest);
        focusRequest = null;
    }
}
