// Stand-in for camera-camera2-pipe's graph command base (left over after the graph loop shuts down).
package F;

public abstract class p_2 {
}
