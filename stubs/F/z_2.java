// Stand-in for camera-camera2-pipe's GraphState3A.
package F;

public class z_2 {
}
