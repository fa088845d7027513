// Stand-in for CameraX's ImageProxy: only close.
package camera;

public interface CapturedImage {
    void close();
}
