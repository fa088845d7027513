// Stand-in for camera-camera2-pipe's CameraContext.
package D;

public interface c_2 {
}
