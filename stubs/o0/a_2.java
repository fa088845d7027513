// Stand-in for CameraX video's Media3 writeSampleData operation (Function0): writes the sample's bytes
// (info offset/size) to the muxer's track; an unknown track throws, as Media3's check does.
package o0;

import kotlin.jvm.functions.Function0;

import android.media.MediaCodec;
import java.nio.ByteBuffer;

public class a_2 implements Function0<Object> {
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
    public Object invoke() {
        T1.e_2 muxer = (T1.e_2) ((app.camera.internal.ComponentProvider) this.a).payload;
        if (this.b < 0 || this.b >= muxer.e.size()) {
            throw new IllegalArgumentException("Unknown track " + this.b);
        }
        byte[] sample = new byte[this.d.size];
        ByteBuffer data = this.c.duplicate();
        data.position(this.d.offset);
        data.get(sample);
        muxer.f.add(new kotlin.Pair(this.b, sample));
        return kotlin.Unit.INSTANCE;
    }
}
