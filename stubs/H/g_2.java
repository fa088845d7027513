// Stand-in for camera-camera2-pipe's StreamIdGenerator.
package H;

public class g_2 {
}
