/*
 * Keeps the saved locals of CameraOpener.openCamera, and on resume stores the value and calls
 * openCamera again with this object.
 */
package app.camera.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OpenCameraContinuation extends ContinuationImpl {
    public String savedString;
    public CameraContext savedContext;
    public CameraOpenRequest savedRequest;
    public int savedInt;
    public long savedLong;
    public Object result;
    public int result$0;
    public final CameraOpener outer;

    public OpenCameraContinuation(CameraOpener opener, ContinuationImpl continuation) {
        super(continuation);
        this.outer = opener;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // result$0 is the field whose sign bit marks this re-entry as a resumption; the remaining
        // arguments are passed as null or zero.
        this.result$0 |= Integer.MIN_VALUE;
        return this.outer.openCamera(null, 0, 0L, null, null, this);
    }
}
