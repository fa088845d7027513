// Stand-in for ML Kit's log event encoder configuration: a(builder) registers the encoders of the
// event (m6_2: state, content) and of its state (b8: isJson, h) on a JSON (H4.d_2) or proto (u0_2) builder.
// The real field names and tags are not known; these are the least that encode the fields the event holds.
package x3;

import java.util.Map;

public class I8 {
    public static final I8 Z = new I8();

    public static void b() {
    }

    public void a(Object builder) {
        Map encoders = builder instanceof H4.d_2 ? ((H4.d_2) builder).X : ((u0_2) builder).Y;
        encoders.put(m6_2.class, (F4.d_2) (value, context) -> {
            y4.d_2 event = (y4.d_2) ((m6_2) value).a;
            ((F4.e_2) context).add("state", 1, event.Y).add("content", 2, event.Z);
        });
        encoders.put(b8.class, (F4.d_2) (value, context) -> {
            D.d_2 state = (D.d_2) ((b8) value).a;
            ((F4.e_2) context).add("isJson", 1, state.j).add("h", 2, state.h);
        });
    }
}
