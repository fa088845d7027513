// Stand-in for Play services' CurrentLocationRequest.
package locationrequest;

import android.os.WorkSource;

/**
 * Keeps only priority; other arguments ignored.
 */
public class CurrentRequest {
    public final int priority;

    public CurrentRequest(long maxUpdateAgeMillis, int granularity, int priority, long durationMillis,
            boolean bypass, int throttleBehavior, WorkSource workSource, Object impersonation) {
        this.priority = priority;
    }
}
