// Stand-in for camera-camera2-pipe's CameraPipeComponent (Dagger): providers of the pipe-wide bindings.
package D;

import I5.b_2;

public class f_2 {
    /** f threads, o time source, u device manager, z surface manager, p status listener, m error listener,
     *  A interop callbacks, d pipe job, g camera manager, n request tracker, r_2 device cache, w backends, y context. */
    public b_2 f;
    public b_2 o;
    public b_2 u;
    public b_2 z;
    public b_2 p;
    public b_2 m;
    public b_2 A;
    public b_2 d;
    public b_2 g;
    public b_2 n;
    public b_2 r_2;
    public b_2 w;
    public b_2 y;
}
