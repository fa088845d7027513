/*
 * Drives EncoderTask through its kinds, each task built from a kind number and two arguments and
 * run synchronously. Photo saving (22) and capture errors (23) go through takePhoto, which
 * suspends on a real continuation and idles the main looper before the result is read. Other
 * capture results (20, 21, 24), runtime shutdown (15) and the removal or hand-off of watchers,
 * cleanups, requests and registry entries (14, 16-18, 27-29) are checked through their effects on
 * plain objects, and expected failures through the text thrown returns.
 */
package app.audio.encoder

import android.Manifest
import android.app.Activity
import android.graphics.*
import android.location.*
import android.media.ExifInterface
import android.net.Uri
import android.os.*
import androidx.camera.core.CameraInfo
import androidx.lifecycle.D_2
import backend.Backend
import camera.*
import cameraimpl.*
import cameraplugin.CameraSession
import capture.*
import device.DeviceManager
import futures.FutureSlot
import kotlinx.coroutines.*
import location.FusedLocationClient
import org.junit.*
import org.junit.Assert.*
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import photo.CaptureCallback
import pipe.*
import presence.PresenceTracker
import tasks.*
import java.io.File
import java.util.concurrent.*

@RunWith(RobolectricTestRunner::class)
class EncoderTaskCameraTest {
    @get:Rule val tmp = TemporaryFolder()

    // Builds a kind 7 RequestCallback; with a null session the capture request carries no
    // CaptureCallback. The default executor runs each task inline on the calling thread.
    private fun request(session: CameraSession?, cont: Any?, executor: Executor = Executor { it.run() }): RequestCallback {
        val callback = session?.let { CaptureCallback().apply { continuation = cont; this.session = it; capturer = ImageCapturer() } }
        // The completer is completed before any task runs; kind 21 further down shows what an
        // uncompleted one leads to.
        return RequestCallback(7, PendingCapture(CaptureRequest(executor, callback)).apply { completer.complete(null) })
    }

    // Starts a waiting takePhoto on the main thread, runs kind 22 (or 23 with an error) and idles the main looper.
    private fun takePhoto(session: CameraSession, file: File, error: CaptureError? = null): CompletableDeferred<Boolean> {
        val result = CompletableDeferred<Boolean>()
        // Unconfined starts the coroutine on this thread, so the EncoderTask runs before launch
        // returns.
        CoroutineScope(Dispatchers.Unconfined).launch {
            // The coroutine's continuation becomes the CaptureCallback's continuation, which the
            // task resumes with the Boolean outcome.
            result.complete(suspendCancellableCoroutine {
                EncoderTask(if (error == null) 22 else 23, request(session, it), error ?: SavedOutput(Uri.fromFile(file))).run()
            })
        }
        // Idling runs what was posted to the main looper; afterwards the deferred must be
        // complete, since getCompleted throws on an incomplete one.
        shadowOf(Looper.getMainLooper()).idle()
        return result
    }

    private fun thrown(block: () -> Unit) = assertThrows(RuntimeException::class.java, block).message

    private fun photo(name: String): File {
        val file = tmp.newFile(name)
        // An 8x8 red bitmap saved at JPEG quality 100 and tagged with EXIF Make "Probe", so a
        // redraw shows up as changed bytes and lost EXIF is detected.
        val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        ExifInterface(file.path).apply { setAttribute(ExifInterface.TAG_MAKE, "Probe"); saveAttributes() }
        return file
    }

    // Robolectric's default (legacy) graphics encode real JPEGs but do not apply colour filters, so the redraw is
    // seen as a rewritten file; under @GraphicsMode(NATIVE) the swap below turns the red photo blue.
    @Test
    fun savedPhotoIsRedrawnKeepingExifUnlessTheMatrixIsTheDefault() {
        // A 4x5 row-major matrix whose rows give R' = B, G' = G, B' = R and A' = A.
        val swapRedBlue = listOf(0.0, 0.0, 1.0, 0.0, 0.0, 0.0, 1.0, 0.0, 0.0, 0.0, 1.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 1.0, 0.0)
        // Pass one has no default, so the file must be rewritten; pass two sets the default equal
        // to the session matrix, so its bytes must stay the same.
        for (default in listOf(null, swapRedBlue)) {
            val file = photo("${default == null}.jpg")
            val saved = file.readBytes()
            assertTrue(takePhoto(CameraSession().apply { colorMatrix = swapRedBlue; defaultColorMatrix = default }, file).getCompleted())
            assertEquals(default == null, !saved.contentEquals(file.readBytes()))
            assertEquals("Probe", ExifInterface(file.path).getAttribute(ExifInterface.TAG_MAKE))
        }
        // The trailing lambda is the executor, so the test fails if the aborted capture hands
        // anything to it; no assertion follows the run.
        val aborted = request(CameraSession(), null) { fail("aborted capture delivered") }.apply { capture.aborted = true }
        EncoderTask(22, aborted, SavedOutput(Uri.fromFile(tmp.root))).run()
    }

    @Test
    fun captureFailureIsLoggedAndResumesFalse() {
        assertFalse(takePhoto(CameraSession(), tmp.root, CaptureError("boom", null)).getCompleted())
        assertTrue(ShadowLog.getLogsForTag("x3.k5").any { it.msg == "Error capturing picture" })

        // With a null session the request has no callback, and kind 23 fails with the
        // single-callback message.
        assertEquals("One and only one callback is allowed.", thrown { EncoderTask(23, request(null, null), CaptureError("x", null)).run() })
    }

    @Test
    fun photoIsTaggedWithTheCurrentLocationOnlyWithFineLocation() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        val session = CameraSession().apply {
            options.includeLocation = true
            this.activity = activity
            fusedLocationClient = FusedLocationClient(activity)
            // The token never reports cancelled; the first photo still gets no location because
            // fine location is not yet granted.
            cancellation.token = CancelToken { false }
        }
        val denied = photo("denied.jpg")
        assertTrue(takePhoto(session, denied).getCompleted())
        assertFalse(ExifInterface(denied.path).getLatLong(FloatArray(2)))

        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = shadowOf(activity.getSystemService(LocationManager::class.java))
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        manager.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 48.5; longitude = -2.25; time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
        val tagged = photo("tagged.jpg")
        assertTrue(takePhoto(session, tagged).getCompleted())
        val latLong = FloatArray(2).also { assertTrue(ExifInterface(tagged.path).getLatLong(it)) }
        // The tolerance allows for EXIF storing coordinates as rationals.
        assertArrayEquals(floatArrayOf(48.5f, -2.25f), latLong, 1e-4f)

        // A token that is already cancelled makes kind 22 throw from run itself.
        session.cancellation.token = CancelToken { true }
        assertEquals("cancellationToken may not be already canceled",
            thrown { EncoderTask(22, request(session, null), SavedOutput(Uri.fromFile(tagged))).run() })
    }

    @Test
    fun otherCaptureResultsReachTheRequestExecutorUnlessAborted() {
        val ran = mutableListOf<Runnable>()
        val callback = RequestCallback(3, PendingCapture(CaptureRequest({ ran.add(it) }, null)))
        val bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        var closed = 0
        val image = CapturedImage { closed++ }
        EncoderTask(20, callback, bitmap).run()
        // Kind 21 needs the capture's completer completed; this callback's was never completed,
        // unlike those made by request.
        assertEquals("onImageCaptured() must be called before onFinalResult()", thrown { EncoderTask(21, callback, image).run() })
        callback.capture.completer.complete(null)
        EncoderTask(21, callback, image).run()
        // Kind 20 delivers a ResultTask of kind 0 carrying the bitmap, and kind 21 one of kind 2
        // carrying the image.
        assertEquals(listOf(0 to bitmap, 2 to image), ran.map { (it as ResultTask).kind to it.result })
        assertTrue(callback.capture.complete)

        callback.capture.aborted = true
        EncoderTask(20, callback, bitmap).run()
        EncoderTask(21, callback, image).run()
        // Once aborted, neither kind delivers anything, and the image's close action has run once
        // over the whole test.
        assertEquals(2, ran.size)
        assertEquals(1, closed)

        val queue = RequestQueue().apply { pending.add(callback.capture) }
        EncoderTask(24, queue, callback.capture).run()
        assertTrue(queue.pending.isEmpty())
    }

    @Test
    fun cameraRuntimeShutsDownOnce() {
        var shutdowns = 0
        val job = Job()
        // One tracked camera "0", a collecting source with a job, and a device whose backend
        // counts shutdowns.
        val runtime = CameraRuntime().apply {
            presence = PresenceTracker().apply {
                state = PresenceState().apply { cameraIds = listOf("0"); version = 2; pending.add("0") }
                source = PresenceSource().apply { collecting.set(true); collectJob = job }
                device = lazyOf(DeviceManager(DeviceManager.Components { Backend { shutdowns++ } }))
            }
            handlerThread = HandlerThread("camera").apply { start() }
            executor = ManagedExecutor(Executors.newSingleThreadExecutor())
        }
        // Running kind 15 twice completes both futures but shuts the backend down only once.
        repeat(2) {
            val slot = FutureSlot()
            EncoderTask(15, runtime, slot).run()
            assertTrue(slot.future.isDone)
        }
        assertEquals(1, shutdowns)
        assertTrue(job.isCancelled)
        assertTrue(runtime.presence.state.cameraIds.isEmpty() && runtime.presence.state.pending.isEmpty())
        assertTrue((runtime.executor as ManagedExecutor).service.isShutdown)
        runtime.handlerThread.join(10_000)
        assertFalse(runtime.handlerThread.isAlive)

        val releasedElsewhere = CameraRuntime().apply {
            presence = PresenceTracker().apply {
                state = PresenceState(); source = PresenceSource()
                device = lazyOf(DeviceManager(DeviceManager.Components { Backend {} }).apply { released = true })
            }
        }
        // "Check failed." is the default message of Kotlin's check; the only difference here is a
        // device manager already marked released.
        assertEquals("Check failed.", thrown { EncoderTask(15, releasedElsewhere, FutureSlot()).run() })
    }

    @Test
    fun watchersCleanupsRequestsAndRegistryEntriesAreRemovedOrHandedOn() {
        val stateWatcher = StateWatcher()
        val captureWatcher = CaptureWatcher()
        val observable = ObservableState().apply { watchers.addAll(listOf(stateWatcher, captureWatcher)) }
        EncoderTask(14, stateWatcher, observable).run()
        EncoderTask(17, captureWatcher, observable).run()
        assertTrue(observable.watchers.isEmpty())

        val calls = mutableListOf<Any?>()
        EncoderTask(16, CleanupAction { calls += "first" }, CleanupAction { calls += "second" }).run()
        // Kind 16 runs the first cleanup and then the second, and with a null second only the
        // first.
        EncoderTask(16, CleanupAction { calls += "alone" }, null).run()
        val request = PendingRequest()
        EncoderTask(18, RequestHandler { calls += it }, request).run()
        val state = object : CameraInfo.ObservedState {
            override fun j(owner: D_2) { calls += owner }
            override fun f(observer: Any?) { calls += observer }
        }
        val info = object : InfoAdapter() { override fun R() = state }
        val owner = D_2()
        val observer = object : StateObserver {}
        // Kind 28 reaches the observed state through the handle's info and passes the owner to j;
        // kind 29 passes the observer to f.
        EncoderTask(28, CameraHandle { info }, owner).run()
        EncoderTask(29, info, observer).run()
        assertEquals(listOf("first", "second", "alone", request, owner, observer), calls)

        val handle = SessionHandle()
        // The two EntryKey("a") keys are equal, so mapOf keeps the later value, leaving a to 2 and
        // b to 3; removing key "a" leaves only 3.
        handle.registry.entries.putAll(mapOf(EntryKey("a") to 1, EntryKey("a") to 2, EntryKey("b") to 3))
        EncoderTask(27, handle, setOf(EntryKey("a"))).run()
        assertEquals(listOf<Any>(3), handle.registry.entries.values.toList())
    }
}
