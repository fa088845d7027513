// Stand-in for camera-camera2-pipe's SystemClockOffsets.
package E;

public class l_2 {
    public l_2() {
    }
}
