// Stand-in for firebase-encoders' ProtobufDataEncoderContext.
package x3;

import java.io.OutputStream;

public class t0_2 {
    public final OutputStream a;
    public final Object b;
    public final Object c;
    public final Object d;

    public t0_2(OutputStream output, Object objectEncoders, Object valueEncoders, Object fallbackEncoder) {
        this.a = output;
        this.b = objectEncoders;
        this.c = valueEncoders;
        this.d = fallbackEncoder;
    }
}
