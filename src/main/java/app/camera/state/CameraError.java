/*
 * Failure outcome of opening a camera, holding the last camera error. Equality compares that error
 * value, and the hash comes from the error's field a, or 0 when the error is null.
 */
package app.camera.state;

public final class CameraError implements CameraOpenResult {

    public final B.j lastCameraError;

    public CameraError(B.j lastCameraError) {
        this.lastCameraError = lastCameraError;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraError)) {
            return false;
        }
        CameraError cameraError = (CameraError) obj;
        if (!U6.j.a(this.lastCameraError, cameraError.lastCameraError)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A null error is allowed here, unlike the success type.
        B.j error = this.lastCameraError;
        if (error == null) {
            return 0;
        }
        return Integer.hashCode(error.a);
    }

    public final String toString() {
        return "Error(lastCameraError=" + this.lastCameraError + ")";
    }
}
