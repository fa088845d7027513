// Stand-in for camera-camera2-pipe's SessionLock.
package G;

public class x_2 {
}
