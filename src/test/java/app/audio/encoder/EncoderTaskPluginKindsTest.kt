/*
 * Runs EncoderTask, which takes a kind number and two arguments and does the work chosen by that
 * kind when run, against real Android pieces and hand-made callbacks. Most checks compare the
 * strings the callbacks append to the shared events list; the others inspect coroutine scopes, an
 * observer set or the log. Kinds 1 and 2 cancel scopes and drop a subscription, 8 answers a
 * permission-token callback, 9 to 11 report file saving and picking, and 12 and 13 report how a
 * print job ended.
 */
package app.audio.encoder

import android.net.Uri
import android.os.Binder
import android.os.DeadObjectException
import android.os.IBinder
import android.os.Parcel
import android.print.IPrintManager
import android.print.PrintJob
import android.print.PrintJobInfo
import android.print.PrintManager
import filepicker.PickTask
import filepicker.SaveResult
import handles.Subscription
import health.TokenCallbackProxy
import health.TokenService
import io.flutter.plugin.common.MethodChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import observers.ObserverSet
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import printing.PrintJobTracker
import java.io.IOException
import java.lang.reflect.Proxy
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class EncoderTaskPluginKindsTest {
    /**
     * Robolectric's application, used for the token preferences and as the print manager's
     * context.
     */
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Every callback in this class appends one line here, so a test checks both the content and
     * the order of its callbacks; JUnit makes a new instance per test, so each test starts with an
     * empty list.
     */
    private val events = mutableListOf<String>()

    /**
     * Kind 1 receives its two scopes wrapped in Kotlin's Ref.ObjectRef holder, so each scope is
     * boxed here before it is passed.
     */
    private fun ref(value: Any) = Ref.ObjectRef<Any>().apply { element = value }

    /**
     * Builds a dynamic proxy of interface T in which every method, whatever its arguments, returns
     * or throws whatever answer gives; it is used to fake an IPrintManager and a dead IBinder.
     */
    private inline fun <reified T> proxy(crossinline answer: () -> Any?) =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> answer() } as T

    @Test
    fun cancelsBothScopesAndRemovesObserver() {
        // Each scope owns a fresh Job, so it can be cancelled and isActive then shows the result.
        val first = CoroutineScope(Job())
        val second = CoroutineScope(Job())
        EncoderTask(1, ref(first), ref(second)).run()
        assertFalse(first.isActive || second.isActive)
        // A scope without a job cannot be cancelled, and the second one is then left running.
        val third = CoroutineScope(Job())
        assertThrows(IllegalStateException::class.java) { EncoderTask(1, ref(GlobalScope), ref(third)).run() }
        assertTrue(third.isActive)

        val kept = Subscription()
        val removed = Subscription()
        // Kind 2 takes the set and one subscription, and removes only that subscription from the
        // set's items.
        val observers = ObserverSet().apply { items.addAll(listOf(removed, kept)) }
        EncoderTask(2, observers, removed).run()
        assertEquals(listOf(kept), observers.items)
    }

    @Test
    fun sendsStoredPermissionTokenToCallback() {
        // A local Binder takes the part of the remote callback: it requires the callback's
        // interface token and then records the transaction code, the flags and the token string
        // read from the parcel.
        val callback = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                data.enforceInterface("androidx.health.platform.client.impl.sdkservice.IGetPermissionTokenCallback")
                events += "$code:$flags:${data.readString()}"
                return true
            }
        }
        // The first run happens before any token is stored, so its entry ends with no token text;
        // the token t1 is then written to the preferences file, and the second run sends it with
        // the same code 1 and flag 1 (IBinder's one-way flag).
        EncoderTask(8, TokenService(context), TokenCallbackProxy(callback)).run()
        context.getSharedPreferences("PermissionTokenManager.healthdata", 0).edit().putString("token", "t1").commit()
        EncoderTask(8, TokenService(context), TokenCallbackProxy(callback)).run()
        assertEquals(listOf("1:1:", "1:1:t1"), events)
        // Every call on this binder throws DeadObjectException; kind 8 catches it and writes one
        // line under tag c instead of letting it escape.
        EncoderTask(8, TokenService(context), TokenCallbackProxy(proxy<IBinder> { throw DeadObjectException() })).run()
        assertTrue(ShadowLog.getLogsForTag("c").single().msg.startsWith("HealthDataSdkService#getPermissionToken failed"))
    }

    @Test
    fun reportsSavedFileAndPickedFiles() {
        val save = object : SaveResult {
            override fun onSaved(path: String) { events += "saved $path" }
            override fun onError(code: String, message: String) { events += "$code: $message" }
        }
        EncoderTask(9, save, Uri.parse("content://docs/files/a.pdf")).run()
        // Kind 10 passes a code and the exception message to onError, and the recorded line joins
        // them with a colon.
        EncoderTask(10, save, IOException("disk full")).run()
        val reply = object : MethodChannel.Result {
            // A null result makes success throw OutOfMemoryError, so the null pick below checks
            // that PickTask turns that error into an out_of_memory reply.
            override fun success(result: Any?) { events += "picked " + (result ?: throw OutOfMemoryError()) }
            override fun error(code: String, message: String, details: Any?) { events += "$code: $message" }
            override fun notImplemented() {}
        }
        // The list of picked paths reaches success unchanged and prints as [a.png].
        EncoderTask(11, PickTask(reply), listOf("a.png")).run()
        EncoderTask(11, PickTask(reply), null).run()
        assertEquals(listOf("saved /files/a.pdf", "Error while saving file: disk full", "picked [a.png]",
            "out_of_memory: Selected files are too large to load into memory."), events)
    }

    /**
     * Makes a tracker that records the two values its callback gets; given a state, it also
     * attaches a PrintJob built through its non-public constructor, whose PrintManager asks a
     * proxy service that returns info for every call, so the job reports that state; with null the
     * tracker has no job.
     */
    private fun tracker(state: Int?) = PrintJobTracker { _, completed, error -> events += "$completed $error" }.apply {
        if (state != null) {
            val info = PrintJobInfo().apply { setState(state) }
            // The print service answers the job's current state.
            val manager = PrintManager(context, proxy<IPrintManager> { info }, 0, 0)
            printJob = PrintJob::class.java.getDeclaredConstructor(PrintJobInfo::class.java, PrintManager::class.java)
                .apply { isAccessible = true }.newInstance(info, manager)
        }
    }

    @Test
    fun reportsPrintJobEndOnceAndAfterException() {
        val states = listOf(PrintJobInfo.STATE_STARTED, PrintJobInfo.STATE_COMPLETED, PrintJobInfo.STATE_CANCELED, PrintJobInfo.STATE_FAILED, null)
        // Each run gets a one-element flag set to true and keeps the flag's value after kind 12
        // has run.
        val running = states.map { state -> booleanArrayOf(true).also { EncoderTask(12, tracker(state), it).run() }[0] }
        // Only STARTED keeps the flag set and records true null; COMPLETED records false null,
        // CANCELED and FAILED record false Unable to print, and with no job the flag is cleared
        // and nothing is recorded.
        assertEquals(listOf(true, false, false, false, false), running)
        // Kind 13 reports the exception message: with a job the first value is true, without one
        // it is false.
        EncoderTask(13, tracker(PrintJobInfo.STATE_COMPLETED), Exception("Timeout")).run()
        EncoderTask(13, tracker(null), Exception("Timeout")).run()
        assertEquals(listOf("true null", "false null", "false Unable to print", "false Unable to print",
            "true Timeout", "false Timeout"), events)
    }
}
