// Stand-in for Play services' FusedLocationProviderClient: the current-location call asks LocationManager for
// one fix (GPS for high accuracy, else network) and completes the result with it.
package location;

import android.content.Context;
import android.location.LocationManager;

import calls.RemoteCallAction;

import support.CallBuilder;

import tasks.MainExecutor;
import tasks.PendingResult;

public class FusedLocationClient implements LocationClient {
    private final Context context;

    public FusedLocationClient(Context context) {
        this.context = context;
    }

    @Override
    public PendingResult execute(int kind, Object call) {
        RemoteCallAction action = (RemoteCallAction) ((CallBuilder) call).action;
        PendingResult result = new PendingResult();
        context.getSystemService(LocationManager.class).getCurrentLocation(
                action.request.priority == 100 ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER,
                null, MainExecutor.INSTANCE, result::setResult);
        return result;
    }
}
