// Stand-in for the camera-camera2-pipe state a release saves across suspension (opaque here).
package e0;

public class d_2 {
}
