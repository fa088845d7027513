/*
 * Wraps an AudioRecord sized from the encoder's MediaFormat. The constructor derives the rate,
 * channel mask and buffer size, and throws a plain Exception when the hardware rejects them or the
 * record fails to initialize. read() returns whatever 16-bit PCM is ready, and stop() then
 * release() shut the record down.
 */
package recorder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaFormat;
import android.media.MediaRecorder;

import java.util.Arrays;

/** Reads 16-bit PCM from an AudioRecord set up for the encoder's format. */
public final class AudioSource {
    public final AudioRecord audioRecord;
    private final int bufferSize;

    public AudioSource(RecordConfig config, MediaFormat format) throws Exception {
        int sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
        // Any channel count other than 1 maps to stereo, so 2 and 6 both give CHANNEL_IN_STEREO.
        int channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT) == 1
                ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO;
        // Minimum size in bytes for this rate and mask; negative error codes mean the combination
        // is unsupported.
        int minSize = AudioRecord.getMinBufferSize(sampleRate, channels, AudioFormat.ENCODING_PCM_16BIT);
        if (minSize == AudioRecord.ERROR_BAD_VALUE || minSize == AudioRecord.ERROR) {
            throw new Exception("Recording config is not supported by the hardware, or an invalid config was provided.");
        }
        // Twice the minimum, to stay clear of overruns.
        bufferSize = minSize * 2;
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.DEFAULT, sampleRate, channels, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        } catch (IllegalArgumentException | SecurityException e) {
            throw new Exception("Unable to instantiate PCM reader.", e);
        }
        // The constructor can return a record that is not initialized, so its state is checked and
        // the native object is released before throwing.
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            audioRecord.release();
            throw new Exception("PCM reader failed to initialize.");
        }
    }

    /** The bytes read now (possibly none); a read error throws. */
    public byte[] read() throws Exception {
        // A fresh buffer on every call, bufferSize bytes: a minimum of 3584 gives 7168.
        byte[] buffer = new byte[bufferSize];
        int count = audioRecord.read(buffer, 0, buffer.length);
        if (count < 0) {
            throw new Exception("Error when reading audio data: " + readError(count));
        }
        // A full read returns the buffer itself. A short read, say 1000 of 7168 bytes, returns a
        // 1000-byte copy, and 0 returns an empty array.
        return count == buffer.length ? buffer : Arrays.copyOf(buffer, count);
    }

    public void stop() {
        // Acts only while recording, so calling stop twice does nothing the second time.
        if (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
            audioRecord.stop();
        }
    }

    public void release() {
        audioRecord.release();
    }

    private static String readError(int code) {
        switch (code) {
            case AudioRecord.ERROR_INVALID_OPERATION:
                return "ERROR_INVALID_OPERATION";
            case AudioRecord.ERROR_BAD_VALUE:
                return "ERROR_BAD_VALUE";
            case AudioRecord.ERROR_DEAD_OBJECT:
                return "ERROR_DEAD_OBJECT";
            default:
                // Unknown negative codes keep their number in the message.
                return "ERROR (" + code + ")";
        }
    }
}
