package support;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Where encoded AAC goes: an MPEG-4 file through MediaMuxer when there is a path, else a byte
 * stream of ADTS frames (toBytes) that the caller sends on.
 */
public final class TrackWriter {
    public interface Factory {
        TrackWriter create(MediaFormat format, String outputTarget) throws IOException;
    }

    private static final int[] SAMPLE_RATES = {
        96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350
    };

    private final String path;
    private final MediaFormat format;
    private MediaMuxer muxer;
    private byte[] codecConfig;
    private boolean started;

    public TrackWriter(MediaFormat format, String outputTarget) {
        this.format = format;
        this.path = outputTarget;
    }

    public boolean isStreaming() {
        return path == null;
    }

    /** Codec-specific data from a config buffer; used when the track format lacks csd-0. */
    public void writeConfig(byte[] config) {
        codecConfig = config;
    }

    public int addTrack(MediaFormat trackFormat) throws IOException {
        if (isStreaming()) {
            return 0;
        }
        if (codecConfig != null && !trackFormat.containsKey("csd-0")) {
            trackFormat.setByteBuffer("csd-0", ByteBuffer.wrap(codecConfig));
        }
        muxer = new MediaMuxer(path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        return muxer.addTrack(trackFormat);
    }

    public void start() {
        if (muxer != null) {
            muxer.start();
            started = true;
        }
    }

    public void writeSample(int track, ByteBuffer buffer, MediaCodec.BufferInfo info) {
        muxer.writeSampleData(track, buffer, info);
    }

    /** One ADTS frame: a 7-byte header, then the buffer's window from info.offset, info.size long. */
    public byte[] toBytes(ByteBuffer buffer, MediaCodec.BufferInfo info) {
        int frameLength = info.size + 7;
        int profile = format.getInteger(MediaFormat.KEY_AAC_PROFILE);
        int channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
        int rateIndex = rateIndex(format.getInteger(MediaFormat.KEY_SAMPLE_RATE));
        byte[] frame = new byte[frameLength];
        frame[0] = (byte) 0xFF;
        frame[1] = (byte) 0xF9;
        frame[2] = (byte) (((profile - 1) << 6) + (rateIndex << 2) + (channels >> 2));
        frame[3] = (byte) (((channels & 3) << 6) + (frameLength >> 11));
        frame[4] = (byte) ((frameLength & 0x7FF) >> 3);
        frame[5] = (byte) (((frameLength & 7) << 5) + 0x1F);
        frame[6] = (byte) 0xFC;
        buffer.position(info.offset);
        buffer.limit(info.offset + info.size);
        buffer.get(frame, 7, info.size);
        return frame;
    }

    /** Stops a started muxer (closing the file) and frees it. */
    public void release() {
        if (muxer != null) {
            try {
                if (started) {
                    muxer.stop();
                }
            } finally {
                muxer.release();
            }
        }
    }

    private static int rateIndex(int sampleRate) {
        for (int i = 0; i < SAMPLE_RATES.length; i++) {
            if (SAMPLE_RATES[i] == sampleRate) {
                return i;
            }
        }
        throw new IllegalArgumentException("No ADTS sampling index for " + sampleRate + " Hz");
    }
}
