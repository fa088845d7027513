/*
 * Saves state across a suspension of CameraReleaser.release. invokeSuspend records the resumed
 * value, sets the sign bit of label to flag a resumption, and calls release again with this
 * object.
 */
package app.camera.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReleaseContinuation extends ContinuationImpl {
    public B.l_2 savedOwner;
    public e0.d_2 savedState;
    public Object savedObject;
    public Object result;

    public final CameraReleaser outer;

    public int label;

    public ReleaseContinuation(CameraReleaser releaser, ContinuationImpl continuation) {
        super(continuation);
        this.outer = releaser;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.release(null, this);
    }
}
