// Stand-in for camera-camera2-pipe's CameraMetadata interface.
package B;

public interface v_2 {
}
