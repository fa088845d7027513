/*
 * Success outcome of opening a camera, carrying the active camera. Equality and hash both come
 * from that camera.
 */
package app.camera.state;

public final class CameraSuccess implements CameraOpenResult {

    public final ActiveCamera activeCamera;

    public CameraSuccess(ActiveCamera activeCamera) {
        this.activeCamera = activeCamera;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraSuccess)) {
            return false;
        }
        CameraSuccess cameraSuccess = (CameraSuccess) obj;
        if (!U6.j.a(this.activeCamera, cameraSuccess.activeCamera)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Throws NullPointerException if activeCamera is null, so construct it only with a
        // non-null camera.
        return this.activeCamera.hashCode();
    }

    public final String toString() {
        return "Success(activeCamera=" + this.activeCamera + ")";
    }
}
