package app.camera.state;

import android.hardware.camera2.CaptureResult;

/** The capture-result values of one camera frame. */
public interface FrameMetadata {
    <T> T get(CaptureResult.Key<T> key);
}
