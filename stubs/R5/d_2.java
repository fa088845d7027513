// Stand-in for camera-camera2's (pipe integration) camera factory reference (type only).
package R5;

public class d_2 {
}
