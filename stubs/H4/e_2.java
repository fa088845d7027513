// Stand-in for firebase-encoders-json's JsonValueObjectEncoderContext; the JSON encoders are not
// served, so h/j write nothing. Both declare IOException as the real ones do.
package H4;

import java.io.IOException;
import java.io.Writer;

public class e_2 {
    public final Writer b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final boolean f;

    public e_2(Writer writer, Object objectEncoders, Object valueEncoders, Object fallbackEncoder, boolean ignoreNulls) {
        this.b = writer;
        this.c = objectEncoders;
        this.d = valueEncoders;
        this.e = fallbackEncoder;
        this.f = ignoreNulls;
    }

    /** Encodes value. */
    public e_2 h(Object value) throws IOException {
        return this;
    }

    /** Closes open JSON scopes. */
    public void j() throws IOException {
    }
}
