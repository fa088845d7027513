// Stand-in for the camera plugin's session state used after a photo is saved.
package cameraplugin;

import android.app.Activity;

import location.LocationClient;

import tasks.CancelToken;

import java.util.List;

public class CameraSession {
    public List<?> colorMatrix;
    public List<?> defaultColorMatrix;
    public final Options options = new Options();
    public Activity activity;
    public LocationClient fusedLocationClient;
    public final Cancellation cancellation = new Cancellation();

    public static class Options {
        public boolean includeLocation;
    }

    public static class Cancellation {
        public CancelToken token;
    }
}
