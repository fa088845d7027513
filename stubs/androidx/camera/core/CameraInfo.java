// Stand-in for CameraX's CameraInfo: R() is a LiveData getter whose j/f remove observers.
package androidx.camera.core;

import androidx.lifecycle.D_2;

public interface CameraInfo {
    ObservedState R();

    interface ObservedState {
        void j(D_2 owner);

        void f(Object observer);
    }
}
