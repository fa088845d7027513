// Stand-in for CameraX video's VideoSpec.Builder: a quality selector, b frame rate, c bitrate, d mime type.
package g0;

public class f0_2 {
    public v_2 a;
    public Object b;
    public int c;
    public String d;
}
