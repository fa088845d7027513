// Stand-in for CameraX video's Media3 addTrack operation (merged Function0, kind 8). The Media3 muxer
// is not served, so the stand-in records the format in the muxer's track list and returns its index.
package C;

import kotlin.jvm.functions.Function0;

import app.camera.internal.ComponentProvider;

public class a_2 implements Function0<Object> {
    public final Object a;
    public final Object b;

    public a_2(int kind, Object owner, Object format) {
        this.a = owner;
        this.b = format;
    }

    @Override
    public Object invoke() {
        T1.e_2 muxer = (T1.e_2) ((ComponentProvider) this.a).payload;
        muxer.e.add(this.b);
        return muxer.e.size() - 1;
    }
}
