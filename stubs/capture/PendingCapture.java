// Stand-in for CameraX's in-flight capture: aborted flag, request, image-captured completer.
package capture;

import futures.FutureSlot;

public class PendingCapture {
    public boolean aborted;
    public final CaptureRequest request;
    public final FutureSlot completer = new FutureSlot();
    public boolean complete;

    public PendingCapture(CaptureRequest request) {
        this.request = request;
    }

    public void markComplete() {
        complete = true;
    }
}
