// Stand-in for firebase-encoders-json's JsonValueObjectEncoderContext: writes values as JSON through
// android.util.JsonWriter, objects through their registered encoders (F4.a_2).
package H4;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public class e_2 implements F4.e_2 {
    public final Writer b;
    private final JsonWriter w;
    private final Map c;
    private final boolean f;

    /**
     * Drops the value encoders and the fallback encoder, which the library context consults.
     */
    public e_2(Writer writer, Object objectEncoders, Object valueEncoders, Object fallbackEncoder, boolean ignoreNulls) {
        this.b = writer;
        this.w = new JsonWriter(writer);
        this.c = (Map) objectEncoders;
        this.f = ignoreNulls;
    }

    /** Encodes value. */
    public e_2 h(Object value) throws IOException {
        if (value == null) {
            w.nullValue();
        } else if (value instanceof Boolean) {
            w.value((Boolean) value);
        } else if (value instanceof String) {
            w.value((String) value);
        } else {
            // Numbers, arrays, collections and maps also land here and throw, whereas the library
            // writes them directly.
            F4.a_2 encoder = (F4.a_2) c.get(value.getClass());
            if (encoder == null) {
                throw new F4.b_2("No encoder for " + value.getClass());
            }
            w.beginObject();
            encoder.a(value, this);
            w.endObject();
        }
        return this;
    }

    @Override
    public F4.e_2 add(String name, int tag, Object value) throws IOException {
        if (value != null || !f) {
            w.name(name);
            h(value);
        }
        return this;
    }

    /** Flushes the JSON written so far. */
    public void j() throws IOException {
        w.flush();
    }
}
