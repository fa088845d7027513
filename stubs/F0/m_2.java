// Stand-in for Play services' LifecycleFragment runnable: catches a callback added after create up
// with the owner's lifecycle (kind 2 = ComponentProvider kind 5 registry).
package F0;

import android.os.Bundle;

import app.camera.internal.ComponentProvider;

public class m_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;

    public m_2(Object owner, Object callback, Object tag, int kind) {
        this.a = owner;
        this.b = callback;
        this.c = tag;
    }

    @Override
    public void run() {
        ComponentProvider owner = (ComponentProvider) this.a;
        if (owner.count > 0) {
            Bundle state = (Bundle) owner.state;
            ((g3.f_2) this.b).d(state != null ? state.getBundle((String) this.c) : null);
        }
    }
}
