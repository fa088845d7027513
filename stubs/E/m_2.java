// Stand-in for camera-camera2-pipe's CameraErrorListener.
package E;

public interface m_2 {
}
