// Stand-in for camera-camera2-pipe's Camera2ControllerComponent (Dagger), also used as a plain state
// object by the ML Kit log event (ctor(int); j and h are written as Boolean there, so all slots are Object).
package D;

import app.camera.internal.ComponentProvider;

public class d_2 {
    /** Controller config (D.a_2). */
    public Object b;
    /** Parent component (D.f_2). */
    public Object c;
    /** Providers: d scope, e camera opener, f session factory, g controller, h..l session factories M, M high-speed, N, P, extension. */
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
    public Object i;
    public Object j;
    public Object k;
    public Object l;

    public d_2(int unused) {
    }

    // Wires each binding as a kind-1 ComponentProvider whose count is the binding id, as Dagger's
    // SwitchingProvider does.
    public d_2(Object parent, Object config) {
        this.b = config;
        this.c = parent;
        this.g = new ComponentProvider(0, 1, parent, this);
        this.d = new ComponentProvider(1, 1, parent, this);
        this.e = new ComponentProvider(2, 1, parent, this);
        this.f = new ComponentProvider(3, 1, parent, this);
        this.h = new ComponentProvider(4, 1, parent, this);
        this.i = new ComponentProvider(5, 1, parent, this);
        this.j = new ComponentProvider(6, 1, parent, this);
        this.k = new ComponentProvider(7, 1, parent, this);
        this.l = new ComponentProvider(8, 1, parent, this);
    }
}
