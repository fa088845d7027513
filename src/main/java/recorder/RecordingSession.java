package recorder;

import E5.AudioRecorder;

import app.audio.encoder.EncoderTask;
import app.audio.encoder.PcmEncoder;

import record.RecordState;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;

/** One recording: the record thread (EncoderTask 3) and its flags. */
public final class RecordingSession {
    public final RecordConfig config;
    public final AudioRecorder listener;
    /** The source being read, set by the record thread while it runs. */
    public volatile AudioSource activeSource;
    /** The record thread: set by start(), cleared by release() when the thread ends. */
    public volatile Thread recordThread;
    public final AtomicBoolean recording = new AtomicBoolean(false);
    public final AtomicBoolean paused = new AtomicBoolean(false);
    /** Released on resume and stop to wake the paused record thread. */
    public final Semaphore resumeSignal = new Semaphore(0);

    public RecordingSession(RecordConfig config, AudioRecorder listener) {
        this.config = config;
        this.listener = listener;
    }

    public boolean isRecording() {
        return recordThread != null && recording.get();
    }

    public boolean isPaused() {
        return recordThread != null && paused.get();
    }

    /** Starts the record thread and waits until it records or has failed to start. */
    public void start() throws InterruptedException {
        CountDownLatch started = new CountDownLatch(1);
        Thread thread = new Thread(new EncoderTask(3, this, started), "RecordThread");
        // Set before the thread starts, so its loop already sees a running session.
        recordThread = thread;
        thread.start();
        started.await();
    }

    /** Enters the recording state, at start and on resume; wakes a paused record thread. */
    public void onStarted() {
        recording.set(true);
        paused.set(false);
        resumeSignal.release();
        listener.stateSink.onState(RecordState.RECORD);
    }

    /** The record thread leaves its loop and releases everything. */
    public void stop() {
        recording.set(false);
        paused.set(false);
        resumeSignal.release();
    }

    /**
     * Run by the record thread as it ends: frees the source, lets the encoder drain to the end of
     * the stream, then reports the stop. Either may be null when starting failed.
     */
    public void release(AudioSource source, PcmEncoder encoder) {
        try {
            if (source != null) {
                source.stop();
                source.release();
            }
            if (encoder != null) {
                encoder.stopEncoding();
            }
        } catch (Exception e) {
            listener.onError(e);
        } finally {
            recordThread = null;
            recording.set(false);
            paused.set(false);
            listener.onStopped(this);
        }
    }
}
