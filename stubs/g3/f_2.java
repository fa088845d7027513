// Stand-in for Play services' LifecycleCallback: d = onCreate, f = onSaveInstanceState.
package g3;

import android.os.Bundle;

public class f_2 {

    public void d(Bundle savedInstanceState) {
    }

    public void f(Bundle outState) {
    }
}
