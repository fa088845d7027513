// Stand-in for Play services' internal Handler subclass (looper plus an unused marker).
package A3;

import android.os.Handler;
import android.os.Looper;

public class a_2 extends Handler {
    public a_2(Looper looper, int unused) {
        super(looper);
    }
}
