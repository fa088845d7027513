// Stand-in for camera-camera2-pipe's CameraSurfaceManager.
package B;

public interface H_2 {
}
