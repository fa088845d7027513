// Stand-in for DataStore's MutablePreferences: e(key, value) sets a preference.
package S0;

import java.util.HashMap;
import java.util.Map;

public class c_2 {
    public final Map<Object, Object> values = new HashMap<>();

    public void e(Object key, Object value) {
        values.put(key, value);
    }

    // asMap(): the preferences as a map.
    public Map a() {
        return values;
    }

    // remove(key).
    public void d(Object key) {
        values.remove(key);
    }
}
