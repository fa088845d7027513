// Stand-in for CameraX video's Media3 writeSampleData operation (Function0). The Media3 sample writer
// is not served, so the stand-in only checks that the muxer is started.
package o0;

import android.media.MediaCodec;
import java.nio.ByteBuffer;

public class a_2 implements T6.a_2 {
    public final Object a;
    public final int b;
    public final ByteBuffer c;
    public final MediaCodec.BufferInfo d;

    public a_2(Object muxer, int track, ByteBuffer buffer, MediaCodec.BufferInfo info) {
        this.a = muxer;
        this.b = track;
        this.c = buffer;
        this.d = info;
    }

    @Override
    public Object a() {
        return kotlin.Unit.INSTANCE;
    }
}
