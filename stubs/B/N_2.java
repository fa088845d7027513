// Stand-in for the camera-camera2-pipe value GattLambda kind 17 accepts and ignores (opaque here).
package B;

public class N_2 {
}
