/*
 * Holds the saved locals of CameraCloser.closeCamera so the call can be resumed after it suspends.
 * invokeSuspend records the resumed value and re-enters closeCamera with this object.
 */
package app.camera.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class CloseCameraContinuation extends ContinuationImpl {
    public String savedString;
    public CameraContext savedContext;
    public Function1 savedCallback;
    public kotlin.jvm.internal.Ref.ObjectRef savedRef;
    public AutoCloseable savedCloseable;
    public CameraCloseRequest savedRequest;
    public long savedLong;
    public Object result;

    public int label;
    public final CameraCloser outer;

    public CloseCameraContinuation(CameraCloser closer, ContinuationImpl continuation) {
        super(continuation);
        this.outer = closer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags the re-entry as a resumption rather than a fresh
        // call; the other closeCamera arguments are passed as null.
        this.label |= Integer.MIN_VALUE;
        return this.outer.closeCamera(null, null, null, this);
    }
}
