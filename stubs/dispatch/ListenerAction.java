// Stand-in for Play services' task listener that forwards a result to a TaskCompletionSource.
package dispatch;

import tasks.PendingResult;
import tasks.ResultSource;

public class ListenerAction {
    public final ResultSource source;

    public ListenerAction(int kind, ResultSource source) {
        this.source = source;
    }

    public void onComplete(PendingResult task) {
        source.result.setResult(task.getResult());
    }
}
