// Stand-in for camera-camera2-pipe's Listener3A.
package F;

public class A_2 implements B.l0_2 {
}
