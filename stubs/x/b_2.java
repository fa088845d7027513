// Stand-in for camera-camera2's (pipe integration) UseCaseCameraComponent (Dagger): a camera config,
// b camera factory reference, z config provider, and providers of the use-case bindings.
package x;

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

    public b_2() {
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
