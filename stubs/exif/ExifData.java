// Stand-in for androidx.exifinterface's ExifInterface: hands on to the framework's ExifInterface. As
// in Kotlin, a read failure is not a checked exception here.
package exif;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.UncheckedIOException;

public class ExifData {
    public static boolean debugEnabled = false;

    private final ExifInterface exif;

    public ExifData(String path) {
        try {
            exif = new ExifInterface(path);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void saveAttributes() throws IOException {
        exif.saveAttributes();
    }
}
