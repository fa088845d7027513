// Stand-in for a CameraX request handler.
package camera;

public interface RequestHandler {
    void handle(PendingRequest request);
}
