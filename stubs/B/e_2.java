// Stand-in for camera-camera2-pipe's CameraBackend.
package B;

public interface e_2 {
}
