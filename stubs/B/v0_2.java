// Stand-in for camera-camera2-pipe's TimeSource.
package B;

public interface v0_2 {
}
