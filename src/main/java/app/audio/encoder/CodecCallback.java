/*
 * Receives asynchronous MediaCodec events for an AudioEncoder and turns them into calls on that
 * encoder's shared state. Input-buffer events record the free buffer index and let the encoder
 * feed its queued PCM. Output events copy the codec config to the writer, then either stream each
 * encoded sample to the Flutter bridge or write it to the muxer track. The muxer is started from
 * the config buffer or from a format change, and data samples that arrive before muxerStarted is
 * set are released without being written. Errors from the codec, or from handling its output, go
 * to encoder.fail.
 */
package app.audio.encoder;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;

import bridge.PluginBridge;

import kotlin.jvm.internal.Intrinsics;

import recorder.RecordingSession;

import support.TrackWriter;

import java.nio.ByteBuffer;

public final class CodecCallback extends MediaCodec.Callback {
    public final AudioEncoder encoder;

    public CodecCallback(AudioEncoder audioEncoder) {
        this.encoder = audioEncoder;
    }

    @Override // android.media.MediaCodec.Callback
    public final void onError(MediaCodec mediaCodec, MediaCodec.CodecException codecException) {
        Intrinsics.checkNotNullParameter(mediaCodec, "codec");
        Intrinsics.checkNotNullParameter(codecException, "e");
        this.encoder.fail(codecException);
    }

    @Override // android.media.MediaCodec.Callback
    public final void onInputBufferAvailable(MediaCodec mediaCodec, int index) {
        Intrinsics.checkNotNullParameter(mediaCodec, "codec");
        AudioEncoder audioEncoder = this.encoder;
        // The index is stored before queueInput so the encoder can fill this buffer now, or later
        // when a chunk arrives (EncoderTask type 0 checks for a non-negative index).
        audioEncoder.inputBufferIndex = index;
        audioEncoder.queueInput();
    }

    @Override // android.media.MediaCodec.Callback
    public final void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
        Intrinsics.checkNotNullParameter(codec, "codec");
        Intrinsics.checkNotNullParameter(info, "info");
        AudioEncoder encoder = this.encoder;
        try {
            TrackWriter writer = encoder.writer;
            // A zero-size buffer, or any buffer that arrives before a writer exists, has nothing
            // to write, but it is still released below.
            if (writer != null && info.size != 0) {
                // Codec config data arrives with BUFFER_FLAG_CODEC_CONFIG.
                if ((info.flags & 2) != 0) {
                    ByteBuffer outputBuffer = codec.getOutputBuffer(index);
                    byte[] bArr = null;
                    if (outputBuffer != null) {
                        // position and limit select exactly the valid bytes from offset to
                        // offset+size. For example, offset 0 with size 2 copies two bytes. If the
                        // buffer is null, writeConfig receives null.
                        outputBuffer.position(info.offset);
                        outputBuffer.limit(info.offset + info.size);
                        bArr = new byte[info.size];
                        outputBuffer.get(bArr);
                    }
                    writer.writeConfig(bArr);
                    encoder.startMuxer();
                } else {
                    ByteBuffer outputBuffer2 = codec.getOutputBuffer(index);
                    // Data that arrives before the muxer has started has no track to go to, so it
                    // is dropped.
                    if (outputBuffer2 != null && encoder.muxerStarted) {
                        if (writer.isStreaming()) {
                            RecordingSession owner = encoder.session;
                            byte[] bArrD = writer.toBytes(outputBuffer2, info);
                            owner.getClass();
                            Intrinsics.checkNotNullParameter(bArrD, "bytes");
                            PluginBridge bridge = owner.listener.bridge;
                            // Posting to the bridge handler moves the Flutter sink call onto that
                            // handler's thread, where EncoderTask type 5 delivers the bytes.
                            bridge.getClass();
                            ((Handler) bridge.handler).post(new EncoderTask(5, bridge, bArrD));
                        } else {
                            writer.writeSample(encoder.trackIndex, outputBuffer2, info);
                        }
                    }
                }
            }
            // The buffer is released on every path that does not throw, including skipped buffers,
            // so the codec gets its output buffers back.
            codec.releaseOutputBuffer(index, false);
            // End of stream.
            if ((info.flags & 4) != 0) {
                encoder.finish();
            }
        } catch (Exception e) {
            encoder.fail(e);
        }
    }

    @Override // android.media.MediaCodec.Callback
    public final void onOutputFormatChanged(MediaCodec mediaCodec, MediaFormat mediaFormat) {
        Intrinsics.checkNotNullParameter(mediaCodec, "codec");
        Intrinsics.checkNotNullParameter(mediaFormat, "format");
        AudioEncoder audioEncoder = this.encoder;
        // Once the muxer has started, its format is fixed, so any later format change is ignored.
        if (audioEncoder.muxerStarted) {
            return;
        }
        audioEncoder.outputFormat = mediaFormat;
        audioEncoder.startMuxer();
    }
}
