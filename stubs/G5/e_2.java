// Stand-in for a library BroadcastReceiver that QuirkSupplier kind 19 unregisters.
package G5;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class e_2 extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
