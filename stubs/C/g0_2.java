// Stand-in for camera-camera2-pipe's Camera2DeviceManager camera opener.
package C;

public class g0_2 {
    public final Object[] parts;

    public g0_2(Object cameraManager, Object threads, Object cameraId, Object cameraPipeJob) {
        this.parts = new Object[] {cameraManager, threads, cameraId, cameraPipeJob};
    }
}
