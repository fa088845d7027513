// Stand-in for camera-camera2-pipe's device-manager request base (open, close, close-by-id, close-all).
package C;

public abstract class F0_2 {
}
