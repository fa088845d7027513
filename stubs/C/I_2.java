// Stand-in for camera-camera2-pipe's Camera2DeviceCache / registry.
package C;

public interface I_2 {
}
