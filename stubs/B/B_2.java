// Stand-in for camera-camera2-pipe's CameraPipe; b() = its camera devices.
package B;

public class B_2 {
    public B_2() {
    }

    public Object b() {
        return null;
    }
}
