// Stand-in for an unidentified per-activity state that CallbackAdapter kind 24 hands the activity (h);
// its library is not known, so h only keeps the activity it is given.
package t2;

import android.app.Activity;

public class D_2 {
    public Activity activity;

    public void h(Activity activity) {
        this.activity = activity;
    }
}
