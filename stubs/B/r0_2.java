// Stand-in for the camera-camera2-pipe value GattLambda's default kind accepts and ignores (opaque here).
package B;

public class r0_2 {
}
