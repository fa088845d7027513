/*
 * Turns a recording config into an AAC encoder and its MediaFormat. The encoder name, aacLc when
 * absent, selects an AAC profile, and a config without an output target accepts only LC. The
 * format carries the sample rate, channel count, bit rate and profile. The platform's regular
 * codec list names a codec able to encode it, which is wrapped in an AudioEncoder together with
 * the config and session and returned paired with that same format object.
 */
package util;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;

import app.audio.encoder.AudioEncoder;
import app.audio.encoder.PcmEncoder;

import kotlin.Pair;

import recorder.RecordConfig;
import recorder.RecordingSession;

/** Picks the encoder for a recording. */
public final class Encoders {
    private Encoders() {
    }

    /** The encoder and the AAC format it encodes to; throws when the config cannot be encoded here. */
    public static Pair<PcmEncoder, MediaFormat> create(RecordConfig config, RecordingSession session) throws Exception {
        // Names are matched exactly, so "AacLc" or "aac" falls to the default branch and throws.
        String encoder = config.encoder == null ? "aacLc" : config.encoder;
        int profile;
        switch (encoder) {
            case "aacLc":
                profile = MediaCodecInfo.CodecProfileLevel.AACObjectLC;
                break;
            case "aacEld":
                profile = MediaCodecInfo.CodecProfileLevel.AACObjectELD;
                break;
            case "aacHe":
                profile = MediaCodecInfo.CodecProfileLevel.AACObjectHE;
                break;
            default:
                throw new Exception("Unknown format: " + encoder);
        }
        // A stream is sent as ADTS frames, which carry AAC-LC only.
        if (config.outputTarget == null && profile != MediaCodecInfo.CodecProfileLevel.AACObjectLC) {
            throw new Exception("Streaming supports aacLc only, not " + encoder);
        }
        MediaFormat format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, config.sampleRate, config.numChannels);
        format.setInteger(MediaFormat.KEY_BIT_RATE, config.bitRate);
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, profile);
        // Returns null when no regular codec supports the format, the profile key included.
        String codecName = new MediaCodecList(MediaCodecList.REGULAR_CODECS).findEncoderForFormat(format);
        if (codecName == null) {
            throw new Exception("No encoder found for " + format);
        }
        return new Pair<>(new AudioEncoder(config, format, codecName, session), format);
    }
}
