// Stand-in for CameraX's result delivery to a request's callback (its body is not known here).
package capture;

public class ResultTask implements Runnable {
    public final Object result;
    public final int kind;

    public ResultTask(CaptureRequest request, Object result, int kind) {
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
