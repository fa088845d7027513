// Stand-in for firebase-encoders' ObjectEncoderContext: add(field name, protobuf tag, value).
package F4;

import java.io.IOException;

public interface e_2 {
    e_2 add(String name, int tag, Object value) throws IOException;
}
