// Stand-in for camera-camera2-pipe's CameraGraphComponent (Dagger): a = graph module, g = controller
// provider, b..r = providers of the graph bindings, each a scoped kind-2 ComponentProvider whose count
// is the binding id (id 0, the graph itself, is the component's accessor).
package D;

import I5.b_2;
import app.camera.internal.ComponentProvider;

public class e_2 {
    public b4.G_2 a;
    public A.g_2 g;
    public b_2 b;
    public b_2 c;
    public b_2 d;
    public b_2 e;
    public b_2 f;
    public b_2 h;
    public b_2 i;
    public b_2 j;
    public b_2 k;
    public b_2 l;
    public b_2 m;
    public b_2 n;
    public b_2 o;
    public b_2 p;
    public b_2 q;
    public b_2 r;

    public e_2(f_2 parent, b4.G_2 module) {
        this.a = module;
        b_2[] ids = new b_2[18];
        for (int id = 1; id < 18; id++) {
            ids[id] = A.g_2.scoped(new ComponentProvider(id, 2, parent, this));
        }
        c = ids[1]; b = ids[2]; e = ids[3]; d = ids[4]; l = ids[5]; k = ids[6]; f = ids[7]; h = ids[9];
        i = ids[10]; j = ids[11]; o = ids[12]; m = ids[13]; n = ids[14]; p = ids[15]; r = ids[16]; q = ids[17];
        // Dagger's DelegateFactory for the controller, merged with InstanceFactory.
        g = new A.g_2(null) {
            @Override
            public Object get() {
                return ids[8].get();
            }
        };
    }
}
