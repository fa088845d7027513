package app.audio.encoder;

/**
 * Bytes queued for the encoder; flags start at 0 and may be set later.
 */
public final class EncodedChunk {
    public int flags;
    public final byte[] data;

    public EncodedChunk(byte[] data) {
        this.data = data;
    }
}
