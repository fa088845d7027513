// Stand-in for the Crashlytics SDK's FirebaseCrashlytics: keys, log lines, user id and reports are
// kept in memory; recorded reports stay unsent until sent or deleted. init(Context) stands for
// FirebaseApp's start-up and lets the collection flag persist where the real SDK keeps it.
package com.google.firebase.crashlytics;

import android.content.Context;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseCrashlytics {
    public static final String PREFS = "com.google.firebase.crashlytics";
    public static final String COLLECTION_ENABLED = "firebase_crashlytics_collection_enabled";

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    /** One recorded exception with the keys, logs and user id current at the time. */
    public static final class Report {
        public final Throwable exception;
        public final boolean fatal;
        public final Map<String, String> keys;
        public final List<String> logs;
        public final String userId;

        Report(Throwable exception, boolean fatal, Map<String, String> keys, List<String> logs, String userId) {
            this.exception = exception;
            this.fatal = fatal;
            this.keys = keys;
            this.logs = logs;
            this.userId = userId;
        }
    }

    private Context context;
    private final Map<String, String> keys = new LinkedHashMap<>();
    private final List<String> logs = new ArrayList<>();
    private String userId = "";
    private final List<Report> unsent = new ArrayList<>();
    private final List<Report> sent = new ArrayList<>();
    String buildId;
    List<String> loadingUnits = new ArrayList<>();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public static synchronized void init(Context context) {
        INSTANCE.context = context;
    }

    public synchronized Task<Boolean> checkForUnsentReports() {
        return Task.forResult(!unsent.isEmpty());
    }

    public synchronized void deleteUnsentReports() {
        unsent.clear();
    }

    public synchronized void sendUnsentReports() {
        sent.addAll(unsent);
        unsent.clear();
    }

    public synchronized boolean didCrashOnPreviousExecution() {
        // No earlier process exists for an in-memory SDK.
        return false;
    }

    public synchronized void log(String message) {
        logs.add(message);
    }

    public synchronized void setUserId(String identifier) {
        userId = identifier;
    }

    public synchronized void setCustomKey(String key, String value) {
        keys.put(key, value);
    }

    public synchronized void setCrashlyticsCollectionEnabled(boolean enabled) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(COLLECTION_ENABLED, enabled).commit();
    }

    public synchronized void recordException(Throwable throwable) {
        record(throwable, false);
    }

    synchronized void record(Throwable throwable, boolean fatal) {
        unsent.add(new Report(throwable, fatal, new LinkedHashMap<>(keys), new ArrayList<>(logs), userId));
    }

    // Inspection for hosts and tests; not in the real SDK.
    public synchronized List<Report> unsentReports() {
        return new ArrayList<>(unsent);
    }

    public synchronized List<Report> sentReports() {
        return new ArrayList<>(sent);
    }

    public synchronized Map<String, String> customKeys() {
        return new LinkedHashMap<>(keys);
    }

    public synchronized List<String> logLines() {
        return new ArrayList<>(logs);
    }

    public synchronized String userId() {
        return userId;
    }
}
