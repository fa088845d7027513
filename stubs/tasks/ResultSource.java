// Stand-in for Play services' TaskCompletionSource bound to a cancellation token.
package tasks;

public class ResultSource {
    public final PendingResult result = new PendingResult();

    public ResultSource(CancelToken token) {
    }
}
