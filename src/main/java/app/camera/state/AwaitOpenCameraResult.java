/*
 * Pairs a camera device wrapper with an Android camera state as one immutable result value. Both
 * fields are set once in the constructor and may be null. equals, hashCode and toString all derive
 * from the two fields, so two results with equal parts compare equal and hash alike.
 */
package app.camera.state;

import kotlin.jvm.internal.Intrinsics;

public final class AwaitOpenCameraResult {
    public final CameraDeviceWrapper cameraDeviceWrapper;
    public final AndroidCameraState androidCameraState;

    public AwaitOpenCameraResult(CameraDeviceWrapper cameraDeviceWrapper, AndroidCameraState androidCameraState) {
        this.cameraDeviceWrapper = cameraDeviceWrapper;
        this.androidCameraState = androidCameraState;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AwaitOpenCameraResult)) {
            return false;
        }
        AwaitOpenCameraResult other = (AwaitOpenCameraResult) obj;
        return Intrinsics.areEqual(this.cameraDeviceWrapper, other.cameraDeviceWrapper)
                && Intrinsics.areEqual(this.androidCameraState, other.androidCameraState);
    }

    @Override
    public int hashCode() {
        CameraDeviceWrapper cameraDeviceWrapper = this.cameraDeviceWrapper;
        // Combines the two field hashes as first * 31 + second, counting a null field as 0. For
        // example, hashes 2 and 5 give 2 * 31 + 5 = 67.
        int hashCode = (cameraDeviceWrapper == null ? 0 : cameraDeviceWrapper.hashCode()) * 31;
        AndroidCameraState androidCameraState = this.androidCameraState;
        return hashCode + (androidCameraState != null ? androidCameraState.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AwaitOpenCameraResult(cameraDeviceWrapper=" + this.cameraDeviceWrapper + ", androidCameraState=" + this.androidCameraState + ")";
    }
}
