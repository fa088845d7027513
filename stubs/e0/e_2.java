// Stand-in for the camera-camera2-pipe value read through C.o0_2's provider (opaque here).
package e0;

public class e_2 {
}
