// Stand-in for the file_picker plugin's pick task: the Dart reply of the pick call.
package filepicker;

import channel.Reply;

public class PickTask {
    public final Reply result;

    public PickTask(Reply result) {
        this.result = result;
    }
}
