// Stand-in for camera-camera2-pipe's Camera2RequestTracker.
package C;

public interface w0_2 {
}
