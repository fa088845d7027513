// Stand-in for camera-camera2's (pipe integration) EvCompControl.
package flow;

public class a0_2 {
    public a0_2(Object evCompCompat) {
    }
}
