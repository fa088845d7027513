package app.audio.encoder;

/**
 * Bytes queued for the encoder; offset counts those already handed to the codec.
 */
public final class EncodedChunk {
    public int offset;
    public final byte[] data;

    public EncodedChunk(byte[] data) {
        this.data = data;
    }
}
