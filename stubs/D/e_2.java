// Stand-in for camera-camera2-pipe's CameraGraphComponent (Dagger): a = graph module, g = controller
// provider, b..r = providers of the graph bindings.
package D;

import I5.b_2;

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

    public e_2() {
    }
}
