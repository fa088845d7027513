// Stand-in for Firebase's heartbeat-info store: d is its preference key, d(prefs, name) records a name.
package K4;

import S0.c_2;
import S0.f_2;

public class l_2 {
    public static final f_2 d = new f_2();

    // The key of the stored heartbeat count.
    public static final f_2 c = new f_2();

    // The date text a heartbeat is stored under (UTC day of the given time).
    public static String b(long millis) {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ROOT);
        format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        return format.format(new java.util.Date(millis));
    }

    public static void d(c_2 preferences, String name) {
    }
}
