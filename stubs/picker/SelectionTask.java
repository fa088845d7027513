// Stand-in for an image picker's selection task: hands the picked items to its callback.
package picker;

import java.util.ArrayList;

public class SelectionTask {
    public final Callback callback;

    public SelectionTask(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void deliver(ArrayList<?> items);
    }
}
