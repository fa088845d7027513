// Stand-in for an unidentified activity-bound host: Z is its current activity.
package t2;

import android.app.Activity;

public class u_2 {
    public Activity Z;
}
