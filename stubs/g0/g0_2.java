// Stand-in for CameraX video's VideoSpec: a quality selector, b frame rate, c bitrate, d mime type; e = default quality.
package g0;

public class g0_2 {
    public static final v_2 e = new v_2() {
    };

    public final v_2 a;
    public final Object b;
    public final int c;
    public final String d;

    public g0_2(v_2 qualitySelector, Object frameRate, int bitrate, String mimeType) {
        this.a = qualitySelector;
        this.b = frameRate;
        this.c = bitrate;
        this.d = mimeType;
    }
}
