// Stand-in for camera-camera2-pipe's CameraGraphModule: Y = graph config, Z = graph id.
package b4;

public class G_2 {
    public Object Y;
    public Object Z;
}
