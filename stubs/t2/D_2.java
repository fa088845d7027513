// Stand-in for an unidentified per-activity state that CallbackAdapter kind 24 hands the activity (h).
package t2;

import android.app.Activity;

public class D_2 {
    public void h(Activity activity) {
    }
}
