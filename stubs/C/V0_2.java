// Stand-in for camera-camera2-pipe's CaptureSessionFactory.
package C;

public interface V0_2 {
}
