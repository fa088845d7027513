// Stand-in for camera-camera2-pipe's Controller3A; f = companion.
package F;

public class h_2 {
    public static final Object f = new Object();

    public h_2(Object graphProcessor, Object cameraMetadata, Object state3A, Object listener3A) {
    }
}
