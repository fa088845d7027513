/*
 * Sends each crash-reporting host API method over an in-process messenger the way Dart would, with
 * FirebaseApi attached to that messenger first so that its handlers exist. Each send builds a
 * channel for the method, encodes the arguments with CrashlyticsCodec and blocks until the reply
 * arrives. The final crash message waits for no reply and only runs the main looper.
 */
package examples;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.channel.CrashlyticsCodec;
import app.channel.CrashlyticsStackFrame;
import app.channel.FirebaseApi;
import app.channel.RecordErrorRequest;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.InProcessBinaryMessenger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CompletableFuture;

/** Attaches the crash-reporting plugin and sends each of its ten messages. */
@RunWith(RobolectricTestRunner.class)
public class CrashReportingExample {
    private final InProcessBinaryMessenger dart = new InProcessBinaryMessenger();

    @Test
    public void sendEachMessage() throws Exception {
        new FirebaseApi().onAttachedToEngine(new FlutterPlugin.FlutterPluginBinding(RuntimeEnvironment.getApplication(), dart));
        send("setCustomKey", List.of("plan", "gold"));
        send("log", List.of("opened settings"));
        send("setUserIdentifier", List.of("user-42"));
        send("checkForUnsentReports", null);
        send("recordError", List.of(new RecordErrorRequest("StateError", "while loading", "in build", false, "b1", List.of(),
                List.of(new CrashlyticsStackFrame("Home", "build", "home.dart", "42")))));
        // Asked again after recordError, so the two replies can be compared.
        send("checkForUnsentReports", null);
        send("sendUnsentReports", null);
        send("deleteUnsentReports", null);
        send("didCrashOnPreviousExecution", null);
        send("setCrashlyticsCollectionEnabled", List.of(false));
        // Sent without a reply callback, so its effects show only when the main looper runs below.
        channel("crash").send(null);
        try {
            // Runs the tasks due in the next 50 ms; a RuntimeException from one of them is printed
            // rather than failing the test.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        } catch (RuntimeException e) {
            System.out.println("crash: no reply; 50 ms later: " + e);
        }
    }

    private BasicMessageChannel<Object> channel(String method) {
        return new BasicMessageChannel<>(dart,
                "dev.flutter.pigeon.firebase_crashlytics_platform_interface.FirebaseCrashlyticsHostApi." + method, CrashlyticsCodec.INSTANCE);
    }

    private void send(String method, Object arguments) throws Exception {
        CompletableFuture<Object> reply = new CompletableFuture<>();
        channel(method).send(arguments, reply::complete);
        // A handler that never replies fails the test with a TimeoutException after 10 seconds.
        System.out.println(method + " " + arguments + " -> " + reply.get(10, SECONDS));
    }
}
