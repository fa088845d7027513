// Stand-in for camera-camera2-pipe's FrameCaptureQueue.
package G;

public class n_2 {
}
