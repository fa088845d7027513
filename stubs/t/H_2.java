// Stand-in for camera-camera2's (pipe integration) use-case camera config owner: lazies c, d (stream and
// parameter maps), e (session config state) and f (session config overrides).
package t;

import kotlin.Lazy;

public class H_2 {
    public final Lazy c;
    public final Lazy d;
    public final Lazy e;
    public final Lazy f;

    public H_2(Lazy streams, Lazy parameters, Lazy state, Lazy overrides) {
        this.c = streams;
        this.d = parameters;
        this.e = state;
        this.f = overrides;
    }
}
