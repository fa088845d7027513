// Stand-in for a camera plugin's device orientation listener: keeps the latest orientation (degrees)
// in the owner's count, which ComponentProvider.getRotation maps to a surface rotation.
package I;

import android.content.Context;
import android.view.OrientationEventListener;

import app.camera.internal.ComponentProvider;

public class B0_2 extends OrientationEventListener {
    public final ComponentProvider a;

    public B0_2(ComponentProvider owner, Context context) {
        super(context);
        this.a = owner;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        this.a.count = orientation;
    }
}
