// Stand-in for camera-camera2-pipe's Camera2ErrorProcessor / status listener.
package C;

public interface y0 {
}
