// Stand-in for Health Connect's IGetPermissionTokenCallback binder proxy: the remote binder.
package health;

import android.os.IBinder;

public class TokenCallbackProxy {
    public final IBinder remote;

    public TokenCallbackProxy(IBinder remote) {
        this.remote = remote;
    }
}
