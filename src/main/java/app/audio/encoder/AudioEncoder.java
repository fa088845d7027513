package app.audio.encoder;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;

import recorder.RecordConfig;
import recorder.RecordingSession;

import support.TrackWriter;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Encodes PCM with a MediaCodec in async mode on its own looper thread: setup is CodecStartTask 0,
 * chunks arrive as EncoderTask 0, codec events go to CodecCallback, output goes to the TrackWriter.
 * Everything but startEncoding/encode/stopEncoding runs on this thread.
 */
public final class AudioEncoder extends HandlerThread implements PcmEncoder {
    public final RecordConfig settings;
    public final MediaFormat format;
    public final String codecName;
    public final RecordingSession session;
    public final TrackWriter.Factory writerFactory = TrackWriter::new;
    public final Deque<EncodedChunk> pendingChunks = new ArrayDeque<>();
    /** Input buffer held from the codec, -1 when none. */
    public int inputBufferIndex = -1;
    public MediaCodec codec;
    public TrackWriter writer;
    public MediaFormat outputFormat;
    public boolean muxerStarted;
    public int trackIndex;
    public float bytesPerMicrosecond;
    /** PCM bytes given to the codec so far; the presentation time is derived from it. */
    private long inputPosition;
    private volatile Handler handler;
    private volatile boolean stopping;
    private final AtomicBoolean released = new AtomicBoolean(false);
    private final Semaphore finished = new Semaphore(0);

    public AudioEncoder(RecordConfig settings, MediaFormat format, String codecName, RecordingSession session) {
        super("AudioEncoder");
        this.settings = settings;
        this.format = format;
        this.codecName = codecName;
        this.session = session;
    }

    @Override
    public void startEncoding() {
        start();
        handler = new Handler(getLooper());
        handler.post(new CodecStartTask(this, 0));
    }

    @Override
    public void encode(byte[] pcm) {
        if (!stopping) {
            handler.post(new EncoderTask(0, this, new EncodedChunk(pcm)));
        }
    }

    @Override
    public void stopEncoding() throws InterruptedException {
        try {
            // stopping is set on this looper, after the chunks posted before it, so no input
            // buffer ends the stream while chunks are still on their way. Then the end of stream
            // is queued and its output ends the encoder (finish or fail releases finished).
            handler.post(() -> stopping = true);
            handler.post(new CodecStartTask(this, 1));
            finished.acquire();
        } finally {
            quitSafely();
        }
    }

    /** Feeds the held input buffer from the first queued chunk, or ends the stream when stopping. */
    public void queueInput() {
        MediaCodec mediaCodec = codec;
        int index = inputBufferIndex;
        if (mediaCodec == null || index < 0) {
            return;
        }
        try {
            EncodedChunk chunk = pendingChunks.peekFirst();
            if (chunk == null) {
                if (stopping) {
                    inputBufferIndex = -1;
                    mediaCodec.queueInputBuffer(index, 0, 0, presentationTimeUs(), MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                }
                return;
            }
            ByteBuffer buffer = mediaCodec.getInputBuffer(index);
            int size = Math.min(buffer.remaining(), chunk.data.length - chunk.offset);
            long timeUs = presentationTimeUs();
            buffer.put(chunk.data, chunk.offset, size);
            inputBufferIndex = -1;
            mediaCodec.queueInputBuffer(index, 0, size, timeUs, 0);
            inputPosition += size;
            chunk.offset += size;
            if (chunk.offset >= chunk.data.length) {
                pendingChunks.pollFirst();
            }
        } catch (Exception e) {
            fail(e);
        }
    }

    /** Adds the track and starts the writer, once both the writer and the output format exist. */
    public void startMuxer() {
        if (muxerStarted || writer == null || outputFormat == null) {
            return;
        }
        try {
            trackIndex = writer.addTrack(outputFormat);
            writer.start();
            muxerStarted = true;
        } catch (Exception e) {
            fail(e);
        }
    }

    /** End of stream reached: frees codec and writer and wakes stopEncoding. */
    public void finish() {
        try {
            releaseAll();
        } catch (Exception e) {
            session.listener.onError(e);
        }
    }

    public void fail(Exception error) {
        stopping = true;
        try {
            releaseAll();
        } catch (Exception e) {
            // The first error is the one reported.
        }
        session.listener.onError(error);
    }

    private void releaseAll() {
        if (!released.compareAndSet(false, true)) {
            return;
        }
        MediaCodec mediaCodec = codec;
        TrackWriter trackWriter = writer;
        codec = null;
        writer = null;
        try {
            if (mediaCodec != null) {
                try {
                    mediaCodec.stop();
                } finally {
                    mediaCodec.release();
                }
            }
            if (trackWriter != null) {
                trackWriter.release();
            }
        } finally {
            finished.release();
        }
    }

    private long presentationTimeUs() {
        return (long) (inputPosition / bytesPerMicrosecond);
    }
}
