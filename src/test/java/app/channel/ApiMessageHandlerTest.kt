/*
 * Drives the Crashlytics host API over an in-process binary messenger. A FirebaseApi plugin is
 * attached to one end, and each test sends messages from the other end through CrashlyticsCodec.
 * Each test then checks the reply and the state of the Crashlytics instance. Replies come as
 * lists, and a method without a result replies a list holding one null. The crash test advances
 * the main looper by hand, and the recordError test also subscribes to a test event channel.
 */
package app.channel

import android.os.Looper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.InProcessBinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.StandardMethodCodec
import java.time.Duration
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit.SECONDS
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ApiMessageHandlerTest {
    private val host = InProcessBinaryMessenger()
    private val dart = host.otherEnd()
    private val sdk = FirebaseCrashlytics.getInstance()
    /**
     * The reply of every method that has no result: a one-element list holding null.
     */
    private val done = listOf(null)

    init {
        // Attaching in init registers the handlers on host before any test sends from dart, the
        // other end.
        FirebaseApi().onAttachedToEngine(FlutterPlugin.FlutterPluginBinding(RuntimeEnvironment.getApplication(), host))
    }

    private fun channel(method: String) = BasicMessageChannel<Any>(dart,
        "dev.flutter.pigeon.firebase_crashlytics_platform_interface.FirebaseCrashlyticsHostApi.$method", CrashlyticsCodec)

    /**
     * Arguments go as one list, or null when there are none. The wait is capped at ten seconds, so
     * a handler that never replies fails with a timeout instead of hanging the test.
     */
    private fun send(method: String, vararg args: Any?): Any? {
        val reply = CompletableFuture<Any?>()
        channel(method).send(if (args.isEmpty()) null else args.toList()) { reply.complete(it) }
        return reply.get(10, SECONDS)
    }

    /**
     * The frame's line is given as text, and a non-numeric value makes recordError leave that
     * frame out.
     */
    private fun error(reason: String? = null, fatal: Boolean = false, line: String = "42") = RecordErrorRequest(
        "StateError", "while loading", reason, fatal, "b1", listOf("u1"), listOf(CrashlyticsStackFrame("Home", "build", "home.dart", line)))

    @Test
    fun setCustomKey() {
        assertEquals(done, send("setCustomKey", "plan", "gold"))
        assertEquals("gold", sdk.customKeys()["plan"])
    }

    @Test
    fun checkForUnsentReports() {
        // Deleting first makes the check start with no unsent report, so false and then true show
        // that recordError leaves one unsent.
        send("deleteUnsentReports")
        assertEquals(listOf(false), send("checkForUnsentReports"))
        send("recordError", error())
        assertEquals(listOf(true), send("checkForUnsentReports"))
    }

    @Test
    fun crashThrowsOnTheCallingLooperAfter50msWithoutReply() {
        // No reply may arrive. After 49 ms of main-looper time nothing has been thrown, and the
        // next millisecond runs the delayed throw on the main looper.
        channel("crash").send(null) { throw AssertionError("crash replied") }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(49))
        assertThrows(FirebaseCrashlyticsTestCrash::class.java) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1)) }
    }

    @Test
    fun deleteUnsentReports() {
        send("recordError", error())
        val sent = sdk.sentReports().size
        // The unsent report is discarded, not moved into the sent list.
        assertEquals(done, send("deleteUnsentReports"))
        assertTrue(sdk.unsentReports().isEmpty())
        assertEquals(sent, sdk.sentReports().size)
    }

    @Test
    fun didCrashOnPreviousExecution() {
        assertEquals(listOf(false), send("didCrashOnPreviousExecution"))
    }

    @Test
    fun recordError() {
        val events = mutableListOf<Any?>()
        dart.setMessageHandler(FirebaseApi.TEST_EVENT_CHANNEL) { m, _ -> events += StandardMethodCodec.INSTANCE.decodeEnvelope(m) }
        // Sending listen subscribes dart to the event channel. idle() lets anything posted to the
        // main looper run before events is checked.
        dart.send(FirebaseApi.TEST_EVENT_CHANNEL, StandardMethodCodec.INSTANCE.encodeMethodCall(MethodCall("listen", null)), null)
        send("setUserIdentifier", "u7")
        assertEquals(done, send("recordError", error("in build")))
        shadowOf(Looper.getMainLooper()).idle()
        // The reason "in build" reaches the event as "thrown in build", and the exception message
        // becomes "StateError. Error thrown in build.".
        assertEquals(listOf("thrown in build"), events)
        val report = sdk.unsentReports().last()
        assertEquals("StateError. Error thrown in build.", report.exception.message)
        // The line text "42" becomes the integer line number of the only stack element.
        assertEquals(StackTraceElement("Home", "build", "home.dart", 42), report.exception.stackTrace.single())
        assertEquals("thrown in build", report.keys["flutter_error_reason"])
        assertEquals("StateError", report.keys["flutter_error_exception"])
        // The information text is written as the last log line, and the user id set just before is
        // attached to the report.
        assertEquals(listOf("while loading", "u7", false), listOf(report.logs.last(), report.userId, report.fatal))
        // Fatal errors go the fatal way; a frame whose line is no number is left out.
        send("recordError", error(fatal = true, line = "x"))
        assertTrue(sdk.unsentReports().last().fatal)
        assertEquals(0, sdk.unsentReports().last().exception.stackTrace.size)
    }

    @Test
    fun log() {
        assertEquals(done, send("log", "opened settings"))
        assertEquals("opened settings", sdk.logLines().last())
    }

    @Test
    fun sendUnsentReports() {
        send("recordError", error())
        val unsent = sdk.unsentReports()
        val sent = sdk.sentReports()
        assertEquals(done, send("sendUnsentReports"))
        // After sending, the sent list equals the old sent list followed by the old unsent list,
        // in that order.
        assertEquals(sent + unsent, sdk.sentReports())
        assertTrue(sdk.unsentReports().isEmpty())
    }

    @Test
    fun setCrashlyticsCollectionEnabledRepliesTheStoredValue() {
        // Each reply echoes the value just stored.
        assertEquals(listOf(false), send("setCrashlyticsCollectionEnabled", false))
        assertEquals(listOf(true), send("setCrashlyticsCollectionEnabled", true))
    }

    @Test
    fun setUserIdentifier() {
        assertEquals(done, send("setUserIdentifier", "user-42"))
        assertEquals("user-42", sdk.userId())
    }

    @Test
    fun wrongArgumentTypeIsRejectedBeforeAnyWork() {
        val keys = sdk.customKeys()
        // setCustomKey needs a String as its first argument. An Int makes send throw
        // ClassCastException before any reply, and the custom keys stay unchanged.
        assertThrows(ClassCastException::class.java) { channel("setCustomKey").send(listOf(1, "v")) { throw AssertionError("replied") } }
        assertEquals(keys, sdk.customKeys())
    }
}
