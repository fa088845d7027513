// Stand-in for the file_picker plugin's pick task: the Dart reply of the pick call.
package filepicker;

import io.flutter.plugin.common.MethodChannel;

public class PickTask {
    public final MethodChannel.Result result;

    public PickTask(MethodChannel.Result result) {
        this.result = result;
    }
}
