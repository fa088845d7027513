// Stand-in for firebase-encoders' ProtobufDataEncoderContext: booleans as varints, strings and
// objects (through their registered encoders, F4.a_2) as length-delimited fields.
package x3;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class t0_2 implements F4.e_2 {
    public final OutputStream a;
    public final Object b;

    /**
     * Value encoders and the fallback encoder are ignored.
     */
    public t0_2(OutputStream output, Object objectEncoders, Object valueEncoders, Object fallbackEncoder) {
        this.a = output;
        this.b = objectEncoders;
    }

    @Override
    public F4.e_2 add(String name, int tag, Object value) throws IOException {
        if (value instanceof Boolean) {
            varint(tag << 3);
            varint((Boolean) value ? 1 : 0);
        } else if (value != null) {
            byte[] bytes;
            if (value instanceof String) {
                bytes = ((String) value).getBytes(StandardCharsets.UTF_8);
            } else {
                F4.a_2 encoder = (F4.a_2) ((Map) b).get(value.getClass());
                // A type with no object encoder fails here at once, where firebase-encoders would
                // first try a value encoder, then the fallback.
                if (encoder == null) {
                    throw new F4.b_2("No encoder for " + value.getClass());
                }
                ByteArrayOutputStream nested = new ByteArrayOutputStream();
                encoder.a(value, new t0_2(nested, b, null, null));
                bytes = nested.toByteArray();
            }
            varint(tag << 3 | 2);
            varint(bytes.length);
            a.write(bytes);
        }
        return this;
    }

    private void varint(long value) throws IOException {
        for (; (value & ~0x7FL) != 0; value >>>= 7) {
            a.write((int) (value & 0x7F) | 0x80);
        }
        a.write((int) value);
    }
}
