// Stand-in for CameraX video's MediaMuxer state.
package o0;

public enum c_2 {
    CONFIGURED,
    STARTED,
    STOPPED,
    RELEASED
}
