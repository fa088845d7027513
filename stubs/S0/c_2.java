// Stand-in for DataStore's MutablePreferences: e(key, value) sets a preference.
package S0;

import java.util.HashMap;
import java.util.Map;

public class c_2 {
    public final Map<Object, Object> values = new HashMap<>();

    public void e(Object key, Object value) {
        values.put(key, value);
    }

    // asMap(): an unmodifiable copy of the preferences, as DataStore gives it.
    public Map a() {
        return java.util.Collections.unmodifiableMap(new HashMap<>(values));
    }

    // remove(key).
    public void d(Object key) {
        values.remove(key);
    }
}
