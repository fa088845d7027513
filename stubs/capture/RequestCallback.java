// Stand-in for CameraX's ImageCapture request callback: request id and its pending capture.
package capture;

public class RequestCallback {
    public final int requestId;
    public final PendingCapture capture;

    public RequestCallback(int requestId, PendingCapture capture) {
        this.requestId = requestId;
        this.capture = capture;
    }
}
