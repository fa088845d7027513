package recorder;

import D5.c_2;

/** Settings of one recording. */
public final class RecordConfig {
    /** File path of the recording; null records to the byte stream instead. */
    public final String outputTarget;
    /** Encoder name as Dart sends it: "aacLc", "aacEld" or "aacHe". */
    public final String encoder;
    public final int bitRate;
    public final int sampleRate;
    /** 1 or 2 (other values are clamped). */
    public final int numChannels;
    /** PAUSE when not given. */
    public final c_2 audioInterruption;

    public RecordConfig(String outputTarget, String encoder, int bitRate, int sampleRate, int numChannels,
            c_2 audioInterruption) {
        this.outputTarget = outputTarget;
        this.encoder = encoder;
        this.bitRate = bitRate;
        this.sampleRate = sampleRate;
        this.numChannels = Math.min(2, Math.max(1, numChannels));
        this.audioInterruption = audioInterruption == null ? c_2.PAUSE : audioInterruption;
    }
}
