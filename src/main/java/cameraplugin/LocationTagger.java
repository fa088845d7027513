/*
 * Writes a location into a saved photo's EXIF GPS tags, then resumes a suspended caller with true.
 * onLocation does the writing, and toRational turns each coordinate into degrees, minutes and
 * thousandths of a second.
 */
package cameraplugin;

import android.location.Location;
import android.media.ExifInterface;
import android.util.Log;

import camera.ImageCapturer;
import camera.SavedOutput;

import kotlinx.coroutines.CancellableContinuation;

import java.io.IOException;

/**
 * Tags a saved photo with the current location (EXIF GPS tags), then resumes the waiting
 * takePhoto with true. A null location leaves the file as it is.
 */
public final class LocationTagger {
    public final SavedOutput savedOutput;
    public final CancellableContinuation<? super Boolean> continuation;

    public LocationTagger(SavedOutput savedOutput, ImageCapturer capturer,
            CancellableContinuation<? super Boolean> continuation) {
        this.savedOutput = savedOutput;
        this.continuation = continuation;
    }

    public void onLocation(Location location) {
        // If any of these checks fails, tagging is skipped, but the caller is still resumed below.
        if (location != null && savedOutput.savedUri != null && savedOutput.savedUri.getPath() != null) {
            try {
                ExifInterface exif = new ExifInterface(savedOutput.savedUri.getPath());
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE, toRational(latitude));
                // The rational holds only the magnitude, so the sign is carried by the N/S or E/W
                // reference.
                exif.setAttribute(ExifInterface.TAG_GPS_LATITUDE_REF, latitude < 0 ? "S" : "N");
                exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE, toRational(longitude));
                exif.setAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF, longitude < 0 ? "W" : "E");
                exif.saveAttributes();
            } catch (IOException e) {
                Log.e("LocationTagger", "Unable to write the location to the photo", e);
            }
        }
        // The isActive check skips resuming once the continuation is cancelled or already resumed.
        if (continuation.isActive()) {
            continuation.resumeWith(Boolean.TRUE);
        }
    }

    // Degrees as EXIF's "d/1,m/1,s/1000" rational triple.
    private static String toRational(double degrees) {
        double value = Math.abs(degrees);
        int whole = (int) value;
        value = (value - whole) * 60;
        int minutes = (int) value;
        // For example, 48.8566 gives whole 48. The minutes come from 51.396, so they are 51, and
        // round(0.396*60*1000) = 23760, which gives "48/1,51/1,23760/1000".
        long milliSeconds = Math.round((value - minutes) * 60 * 1000);
        return whole + "/1," + minutes + "/1," + milliSeconds + "/1000";
    }
}
