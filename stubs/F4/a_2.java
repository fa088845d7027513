// Stand-in for firebase-encoders' Encoder: a(value, context) encodes value.
package F4;

import java.io.IOException;

public interface a_2 {
    void a(Object value, Object context) throws IOException;
}
