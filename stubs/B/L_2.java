// Stand-in for camera-camera2-pipe's DoNotDisturbException (unchecked: metadata access is refused).
package B;

public class L_2 extends RuntimeException {
    public L_2(String message) {
        super(message);
    }
}
