// Stand-in for Play services' FusedLocationProviderClient: runs an API call.
package location;

import tasks.PendingResult;

public interface LocationClient {
    PendingResult execute(int kind, Object call);
}
