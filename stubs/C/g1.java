// Stand-in for camera-camera2-pipe's Camera2 interop callbacks.
package C;

public interface g1 {
}
