// Stand-in for a CameraX cleanup callback.
package camera;

public interface CleanupAction {
    void perform();
}
