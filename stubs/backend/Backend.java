// Stand-in for camera-pipe's CameraBackend: only its shutdown.
package backend;

public interface Backend {
    void shutdown();
}
