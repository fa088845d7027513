// Stand-in for the Crashlytics SDK's FlutterFirebaseCrashlyticsInternal (build id, loading units,
// fatal reports), over the in-memory stand-in FirebaseCrashlytics.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.List;

public final class FlutterFirebaseCrashlyticsInternal {
    private FlutterFirebaseCrashlyticsInternal() {
    }

    public static void recordFatalException(Throwable throwable) {
        FirebaseCrashlytics.getInstance().record(throwable, true);
    }

    public static void setFlutterBuildId(String buildId) {
        synchronized (FirebaseCrashlytics.getInstance()) {
            FirebaseCrashlytics.getInstance().buildId = buildId;
        }
    }

    public static void setLoadingUnits(List<String> loadingUnits) {
        synchronized (FirebaseCrashlytics.getInstance()) {
            FirebaseCrashlytics.getInstance().loadingUnits = new ArrayList<>(loadingUnits);
        }
    }
}
