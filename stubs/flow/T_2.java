// Stand-in for camera-camera2's (pipe integration) ComboRequestListener.
package flow;

public class T_2 {
}
