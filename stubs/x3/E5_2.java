// Stand-in for the camera plugin's Pigeon wrapError: a Throwable as [class name, text, cause and stack trace].
package x3;

import android.util.Log;

import java.util.Arrays;
import java.util.List;

public final class E5_2 {
    private E5_2() {
    }

    public static List<Object> a(Throwable exception) {
        return Arrays.asList(exception.getClass().getSimpleName(), exception.toString(),
                "Cause: " + exception.getCause() + ", Stacktrace: " + Log.getStackTraceString(exception));
    }
}
