// Stand-in for camera-camera2-pipe's Camera2DeviceManager.
package C;

public interface D1_2 {
}
