// Stand-in for camera-camera2-pipe's SystemClockOffsets.
package E;

public class l_2 {
}
