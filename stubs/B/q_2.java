// Stand-in for camera-camera2-pipe's CameraGraphId.
package B;

public interface q_2 {
}
