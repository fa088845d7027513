/*
 * Runs either encoder setup or an input retry on the encoder's thread, chosen by type. Type 0
 * works out the PCM byte rate, creates the named codec with a CodecCallback bound to the encoder's
 * looper, configures and starts the codec, and then creates the track writer. Any other type calls
 * queueInput again, but only while an input buffer index is held.
 */
package app.audio.encoder;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;

import support.TrackWriter;

public final class CodecStartTask implements Runnable {
    public final int type;
    public final AudioEncoder encoder;

    public CodecStartTask(AudioEncoder audioEncoder, int type) {
        this.type = type;
        this.encoder = audioEncoder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.type;
        AudioEncoder audioEncoder = this.encoder;
        switch (kind) {
            case 0:
                // The format's sample rate and channel count drive the rate below. For 44100 Hz
                // stereo it is 2 × 44100 × 2 × 1e-6 = 0.1764 bytes per microsecond.
                MediaFormat mediaFormat = audioEncoder.format;
                // Bytes of 16-bit PCM produced per microsecond.
                audioEncoder.bytesPerMicrosecond = 16 / 8.0f * mediaFormat.getInteger("sample-rate") * mediaFormat.getInteger("channel-count") * 1.0E-6f;
                MediaCodec mediaCodecCreateByCodecName = null;
                try {
                    mediaCodecCreateByCodecName = MediaCodec.createByCodecName(audioEncoder.codecName);
                    // The callback is set before configure, as asynchronous MediaCodec mode
                    // requires. Its Handler delivers the events on the encoder's looper thread.
                    mediaCodecCreateByCodecName.setCallback(new CodecCallback(audioEncoder), new Handler(audioEncoder.getLooper()));
                    mediaCodecCreateByCodecName.configure(mediaFormat, null, null, 1);
                    mediaCodecCreateByCodecName.start();
                    TrackWriter trackWriter = audioEncoder.writerFactory.create(mediaFormat, audioEncoder.settings.outputTarget);
                    // codec and writer are assigned only after every step has succeeded. On any
                    // failure, including one from the writer factory, the codec is released, the
                    // error goes to fail, and neither field is assigned.
                    audioEncoder.codec = mediaCodecCreateByCodecName;
                    audioEncoder.writer = trackWriter;
                    return;
                } catch (Exception e) {
                    if (mediaCodecCreateByCodecName != null) {
                        mediaCodecCreateByCodecName.release();
                    }
                    audioEncoder.fail(e);
                    return;
                }
            default:
                // A negative index means no input buffer is free, so there is nothing to feed yet.
                if (audioEncoder.inputBufferIndex >= 0) {
                    audioEncoder.queueInput();
                    return;
                }
                return;
        }
    }
}
