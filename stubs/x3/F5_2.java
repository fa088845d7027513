// Stand-in for a library's static context holder: a = the context receivers are registered on.
package x3;

import android.content.Context;

public final class F5_2 {
    public static Context a;

    private F5_2() {
    }
}
