// Stand-in for the camera-camera2 (pipe integration) value read through flow.M_2's provider (opaque here).
package flow;

public class X0_2 {
}
