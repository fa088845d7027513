package app.camera.state;

/** The camera device manager; stateHolder holds its request channel (e) and pruning queue (f). */
public class CameraStateTracker {
    public final D.a_2 stateHolder;

    public CameraStateTracker(D.a_2 stateHolder) {
        this.stateHolder = stateHolder;
    }
}
