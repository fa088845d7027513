// Stand-in for camera-camera2-pipe's StreamGraph.
package B;

public interface t0_2 {
}
