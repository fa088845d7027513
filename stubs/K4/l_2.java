// Stand-in for Firebase's HeartBeatInfoStorage: d is the last-stored-date key, c the heartbeat count key,
// d(prefs, date) removes a stored date from the user-agent set that holds it.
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

    public static void d(c_2 preferences, String date) {
        for (java.util.Map.Entry<?, ?> entry : ((java.util.Map<?, ?>) preferences.a()).entrySet()) {
            if (entry.getValue() instanceof java.util.Set && ((java.util.Set<?>) entry.getValue()).contains(date)) {
                java.util.Set<Object> dates = new java.util.HashSet<>((java.util.Set<?>) entry.getValue());
                dates.remove(date);
                if (dates.isEmpty()) {
                    preferences.d(entry.getKey());
                } else {
                    preferences.e(entry.getKey(), dates);
                }
                return;
            }
        }
    }
}
