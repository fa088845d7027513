package B2;

import android.content.Context;

/** Settings the devices lib is built from: a is the application context. */
public final class a_2 {
    public Context a;
}
