/*
 * A camera state subtype that carries the open device wrapper; equality, hashing and the text form
 * all rest on that single field.
 */
package app.camera.state;

import kotlin.jvm.internal.Intrinsics;

public final class CameraStateOpen extends CameraState {
    public final CameraDeviceWrapper cameraDevice;

    public CameraStateOpen(CameraDeviceWrapper cameraDeviceWrapper) {
        this.cameraDevice = cameraDeviceWrapper;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraStateOpen)) {
            return false;
        }
        // Two open states are equal exactly when their devices are equal, and an object of any
        // other type never matches.
        return Intrinsics.areEqual(this.cameraDevice, ((CameraStateOpen) obj).cameraDevice);
    }

    @Override
    public int hashCode() {
        return this.cameraDevice.hashCode();
    }

    @Override
    public String toString() {
        return "CameraStateOpen(cameraDevice=" + this.cameraDevice + ")";
    }
}
