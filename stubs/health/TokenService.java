// Stand-in for Health Connect's SDK service (androidx.health.platform.client.impl.sdkservice): its context.
package health;

import android.content.Context;

public class TokenService {
    public final Context context;

    public TokenService(Context context) {
        this.context = context;
    }
}
