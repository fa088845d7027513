// Stand-in for camera-camera2-pipe's graph Listener.
package B;

public interface l0_2 {
}
