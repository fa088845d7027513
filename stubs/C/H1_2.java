// Stand-in for camera-camera2-pipe's RequestOpen: a = the virtual camera to open, b = the camera ids it shares.
package C;

import java.util.List;

public class H1_2 extends F0_2 {
    public final VirtualCamera a;
    public final List<B.s_2> b;

    public H1_2(VirtualCamera camera, List<B.s_2> sharedCameraIds) {
        this.a = camera;
        this.b = sharedCameraIds;
    }

    /** Stand-in for camera-camera2-pipe's VirtualCameraState: a = camera id, a(error) = disconnect. */
    public static class VirtualCamera {
        public final String a;
        public volatile boolean disconnected;

        public VirtualCamera(String cameraId) {
            this.a = cameraId;
        }

        /** Disconnects this camera (error is null when it was just dropped). */
        public void a(B.j error) {
            this.disconnected = true;
        }
    }
}
