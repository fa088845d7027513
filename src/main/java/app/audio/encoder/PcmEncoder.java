package app.audio.encoder;

/** Takes 16-bit PCM from the record thread and encodes it. */
public interface PcmEncoder {
    void startEncoding();

    void encode(byte[] pcm);

    /** Encodes what is queued up to the end of the stream, then frees the encoder. */
    void stopEncoding() throws InterruptedException;
}
