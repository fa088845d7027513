// Stand-in for CameraX video's Media3 muxer state.
package o0;

public enum b_2 {
    CONFIGURED,
    STARTED,
    STOPPED,
    RELEASED
}
