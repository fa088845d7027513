// Stand-in for CameraX video's MuxerException (checked): a muxer operation failed.
package o0;

public class d_2 extends Exception {
    public d_2(String message, Throwable cause) {
        super(message, cause);
    }
}
