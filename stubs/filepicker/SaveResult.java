// Stand-in for the file_picker plugin's save-file result handler.
package filepicker;

public interface SaveResult {
    void onSaved(String path);

    void onError(String errorCode, String errorMessage);
}
