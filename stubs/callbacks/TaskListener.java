// Stand-in for Play services' OnCompleteListener wrapper; kind 22 (the only one used) hands the location to a
// LocationTagger.
package callbacks;

import android.location.Location;

import cameraplugin.LocationTagger;

import tasks.PendingResult;

public class TaskListener {
    public final Object target;

    public TaskListener(int kind, Object target) {
        this.target = target;
    }

    public void onComplete(PendingResult task) {
        ((LocationTagger) target).onLocation((Location) task.getResult());
    }
}
