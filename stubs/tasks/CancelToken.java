// Stand-in for Play services' CancellationToken: its state.
package tasks;

public class CancelToken {
    public final State state;

    public CancelToken(State state) {
        this.state = state;
    }

    public interface State {
        boolean isCanceled();
    }
}
