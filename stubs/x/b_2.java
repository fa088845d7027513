// Stand-in for camera-camera2's (pipe integration) UseCaseCameraComponent (Dagger): a camera config,
// b camera factory reference, z config provider (these and D, F, I, f are the parent's), and providers of
// the use-case bindings, each a scoped ComponentProvider (kind 0, the default) whose count is the binding id.
package x;

import app.camera.internal.ComponentProvider;

public class b_2 {
    public T0.r a;
    public R5.d_2 b;
    public A.g_2 z;
    public I5.b_2 A_3;
    public I5.b_2 B;
    public I5.b_2 C;
    public I5.b_2 D;
    public I5.b_2 E;
    public I5.b_2 F;
    public I5.b_2 G;
    public I5.b_2 H;
    public I5.b_2 I;
    public I5.b_2 d;
    public I5.b_2 e;
    public I5.b_2 f;
    public I5.b_2 g;
    public I5.b_2 h;
    public I5.b_2 i;
    public I5.b_2 j_2;
    public I5.b_2 k;
    public I5.b_2 l;
    public I5.b_2 m;
    public I5.b_2 n;
    public I5.b_2 o;
    public I5.b_2 p;
    public I5.b_2 q;
    public I5.b_2 r;
    public I5.b_2 s;
    public I5.b_2 t;
    public I5.b_2 u_3;
    public I5.b_2 v;
    public I5.b_2 w_3;
    public I5.b_2 x;
    public I5.b_2 y;

    public b_2(a_2 module) {
        I5.b_2[] ids = new I5.b_2[32];
        for (int id = 0; id < 32; id++) {
            ids[id] = A.g_2.scoped(new ComponentProvider(id, 0, module, this));
        }
        H = ids[1]; e = ids[3]; d = ids[4]; n = ids[5]; l = ids[6]; j_2 = ids[7]; i = ids[8]; g = ids[9]; h = ids[10];
        k = ids[11]; m = ids[12]; p = ids[13]; o = ids[14]; r = ids[15]; q = ids[16]; s = ids[17]; t = ids[18];
        u_3 = ids[19]; v = ids[20]; x = ids[21]; w_3 = ids[22]; y = ids[23]; A_3 = ids[25]; B = ids[26]; C = ids[28];
        E = ids[29]; G = ids[30];
    }

    /** Camera options; the stand-in has none. */
    public w.l_2 a() {
        return null;
    }

    /** Zoom compat; the stand-in has none. */
    public u.k_2 b() {
        return null;
    }
}
