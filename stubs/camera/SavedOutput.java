// Stand-in for CameraX's ImageCapture.OutputFileResults: the saved file's uri.
package camera;

import android.net.Uri;

public class SavedOutput {
    public final Uri savedUri;

    public SavedOutput(Uri savedUri) {
        this.savedUri = savedUri;
    }
}
