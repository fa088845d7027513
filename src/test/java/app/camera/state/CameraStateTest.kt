/*
 * Tests camera-state pieces through MultiFunctionAdapter and CallbackAdapter, which are chosen by
 * an integer argument. The cases map granted permissions to plugin names, prune a queue of open
 * and close requests, return undelivered channel elements to deques, check frame metadata against
 * allowed values, and create a barcode scanner. The last test covers equality, hashing and
 * printing of the state value classes. It also checks how the three continuation types call their
 * owner's suspend function and keep the argument given to invokeSuspend. The shared calls list
 * records each continuation that owner() is called with.
 */
package app.camera.state

import android.hardware.camera2.CaptureResult
import androidx.camera.camera2.pipe.compat.RequestCloseAll
import C.H1_2
import F.n_2
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@RunWith(RobolectricTestRunner::class)
class CameraStateTest {
    /**
     * Every MultiFunctionAdapter in this file differs only in its receiver and its final argument.
     */
    private fun adapter(selector: Int, receiver: Any?) = MultiFunctionAdapter(1, receiver, Any::class.java, "f", "f()V", 0, 0, selector)

    /**
     * Builds a request for camera id with one B.s_2 entry per shared id. The tests read the
     * request's a.disconnected flag.
     */
    private fun open(id: String, vararg shared: String) = H1_2(H1_2.VirtualCamera(id), shared.map { B.s_2(it) })

    @Test
    fun grantedPermissionsAreRepliedAsPluginNames() {
        val replies = mutableListOf<Any?>()
        // Six permissions go in and five names come out. BLUETOOTH gets no name, and each location
        // permission maps to "location" separately, without merging. The result is replied once,
        // as a one-element list that wraps the name list.
        CallbackAdapter(25, r6.h_2 { replies += it }).invoke(listOf("CAMERA", "ACCESS_COARSE_LOCATION", "BLUETOOTH", "RECORD_AUDIO",
            "ACCESS_FINE_LOCATION", "WRITE_EXTERNAL_STORAGE").map { "android.permission.$it" })
        assertEquals(listOf(listOf(listOf("camera", "location", "record_audio", "location", "storage"))), replies)
    }

    @Test
    fun requestQueueIsPruned() {
        val prune = adapter(0, null)
        val dropped = open("0")
        val closeDropped = CameraOperation("1")
        val closeAll = RequestCloseAll()
        val closeFirst = CameraOperation("5")
        val closeLater = CameraOperation("5")
        val queue = mutableListOf(dropped, closeDropped, ActiveCameraChanged(ActiveCamera()), closeAll, closeFirst, closeLater)
        // Everything before the close-all request is removed. The open request is disconnected,
        // and the earlier close for id 1 has its completion tied to closeAll's completion. Of the
        // two closes for id 5 only the later one stays, and the earlier one completes when the
        // later one does.
        prune.invoke(queue)
        assertEquals(listOf(closeAll, closeLater), queue)
        assertTrue(dropped.a.disconnected)
        closeAll.a.complete(Unit)
        assertTrue(closeDropped.completion.isCompleted)
        assertFalse(closeFirst.completion.isCompleted)
        closeLater.completion.complete(Unit)
        assertTrue(closeFirst.completion.isCompleted)

        val superseded = open("0")
        val kept = open("0", "2")
        val sameIds = open("2", "0")
        val closeOther = CameraOperation("3")
        val opens = mutableListOf(superseded, kept, sameIds, closeOther)
        // The plain open for id 0 is dropped and disconnected because a later open also covers id
        // 0. kept and sameIds list the same ids in a different order, and both stay.
        prune.invoke(opens)
        assertEquals(listOf(kept, sameIds, closeOther), opens)
        assertTrue(superseded.a.disconnected && !kept.a.disconnected)
        val closeShared = CameraOperation("2")
        opens.add(closeShared)
        // The close for id 2 removes and disconnects both opens that include camera 2, whether 2
        // is their primary id or a shared id. The close for id 3 stays ahead of it.
        prune.invoke(opens)
        assertEquals(listOf(closeOther, closeShared), opens)
        assertTrue(kept.a.disconnected && sameIds.a.disconnected)
    }

    @Test
    fun closeRequestsAreSentAndUndeliveredElementsKept() {
        val holder = D.a_2().apply { e = Channel<Any>(Channel.UNLIMITED); f = ArrayDeque<Any>() }
        val camera = ActiveCamera()
        // Case 2 sends an ActiveCameraChanged that wraps the given camera into the holder's
        // channel e.
        CallbackAdapter(2, CameraStateTracker(holder)).invoke(camera)
        assertSame(camera, ((holder.e as Channel<*>).tryReceive().getOrThrow() as ActiveCameraChanged).a)

        val runner = CameraRunner()
        // Each adapter is a channel's onUndeliveredElement. Cancelling a channel that still
        // buffers one element hands that element to the handler, which appends it to the paired
        // deque: runner.pending for case 4 and holder.f for case 5.
        for ((target, channel) in listOf(runner.pending to Channel(Channel.UNLIMITED, onUndeliveredElement = CallbackAdapter(4, runner) as (Any) -> Unit),
                holder.f to Channel(Channel.UNLIMITED, onUndeliveredElement = CallbackAdapter(5, holder) as (Any) -> Unit))) {
            channel.trySend("undelivered")
            channel.cancel()
            assertEquals(listOf("undelivered"), (target as ArrayDeque<*>).toList())
        }

        val shutdowns = mutableListOf<String>()
        val processor = { name: String -> n_2.Processor { shutdowns += name } }
        val loop = F.v_2(CoroutineScope(Dispatchers.Unconfined))
        // The names inside the F.j entry end up in loop.aborted. Each non-null processor of the
        // n_2 pairs is invoked once in list order, and a null first slot is skipped.
        adapter(1, loop).invoke(listOf(F.j(listOf("r1", "r2")), n_2(processor("old"), processor("new")), n_2(null, processor("next"))))
        assertEquals(listOf("r1", "r2"), loop.aborted)
        assertEquals(listOf("old", "new", "next"), shutdowns)
    }

    @Test
    fun frameMetadataIsCheckedAgainstAllowedValues() {
        val frame = object : FrameMetadata {
            @Suppress("UNCHECKED_CAST")
            override fun <T> get(key: CaptureResult.Key<T>): T? = if (key == CaptureResult.CONTROL_AF_STATE) 4 as T else null
        }
        // The frame reports AF state 4 and null for every other key. A check passes only if every
        // listed key's value is among its allowed values. FLASH_STATE reads null here, so that
        // check fails, and an empty map passes.
        assertEquals(true, CallbackAdapter(7, mapOf(CaptureResult.CONTROL_AF_STATE to listOf(2, 4))).invoke(frame))
        assertEquals(false, CallbackAdapter(7, mapOf(CaptureResult.CONTROL_AF_STATE to listOf(2, 3))).invoke(frame))
        assertEquals(false, CallbackAdapter(7, mapOf(CaptureResult.CONTROL_AF_STATE to listOf(4), CaptureResult.FLASH_STATE to listOf(1))).invoke(frame))
        assertEquals(true, CallbackAdapter(7, emptyMap<Any, Any>()).invoke(frame))
    }

    @Test
    fun barcodeClientIsCreatedWithDefaultOrGivenOptions() {
        // Both a null argument and explicit options produce a BarcodeScanner.
        assertTrue(adapter(11, null).invoke(null) is BarcodeScanner)
        assertTrue(adapter(11, null).invoke(BarcodeScannerOptions(256)) is BarcodeScanner)
    }

    /**
     * Filled by owner() in the order the continuations call it and checked by the last test.
     */
    private val calls = mutableListOf<Any?>()

    // Records the continuation an owner is resumed with and returns its answer.
    private suspend fun owner(answer: String): Any? = suspendCoroutineUninterceptedOrReturn { calls += it; answer }

    @Test
    fun stateValuesCompareAndPrintAndContinuationsResumeTheirOwners() {
        val device = object : CameraDeviceWrapper { override fun toString() = "device" }
        val state = AndroidCameraState()
        assertEquals(AwaitOpenCameraResult(device, state), AwaitOpenCameraResult(device, state))
        assertNotEquals(AwaitOpenCameraResult(device, null), AwaitOpenCameraResult(device, state))
        // The data-class hash multiplies the device hash by 31 before adding the state hash, and a
        // null state adds 0, so the result is device hash times 31.
        assertEquals(device.hashCode() * 31, AwaitOpenCameraResult(device, null).hashCode())
        assertEquals("CameraStateOpen(cameraDevice=device)", CameraStateOpen(device).toString())
        assertEquals(CameraStateOpen(device).hashCode(), device.hashCode())
        val camera = ActiveCamera()
        assertEquals(CameraSuccess(camera), CameraSuccess(camera))
        assertNotEquals(CameraSuccess(camera), CameraSuccess(ActiveCamera()))
        assertEquals(CameraError(B.j(3)), CameraError(B.j(3)))
        assertNotEquals(CameraError(B.j(3)), CameraError(null))
        assertEquals(0, CameraError(null).hashCode())
        // The printed class name is "Error" rather than CameraError, so the expected text follows
        // toString and not the Kotlin type name.
        assertEquals("Error(lastCameraError=CameraError(value=3))", CameraError(B.j(3)).toString())

        val opener = object : CameraOpener() {
            override suspend fun openCamera(id: String?, attempts: Int, at: Long, context: CameraContext?, request: CameraOpenRequest?) = owner("opened")
        }
        val closer = object : CameraCloser() {
            override suspend fun closeCamera(id: String?, context: CameraContext?, callback: Function1<*, *>?) = owner("closed")
        }
        val releaser = object : CameraReleaser() {
            override suspend fun release(owner: Any?) = owner("released")
        }
        val open = OpenCameraContinuation(opener, null)
        val close = CloseCameraContinuation(closer, null)
        val release = ReleaseContinuation(releaser, null)
        // owner() returns its answer without suspending, so each invokeSuspend returns that answer
        // directly after calling its owner with itself as the continuation.
        assertEquals(listOf("opened", "closed", "released"), listOf(open.invokeSuspend("a"), close.invokeSuspend("b"), release.invokeSuspend("c")))
        assertEquals(listOf<Any>(open, close, release), calls)
        // Each invokeSuspend stores its argument in result and leaves its label negative. The open
        // continuation keeps its label in result$0, and the others keep it in label.
        assertEquals(listOf("a", "b", "c"), listOf(open.result, close.result, release.result))
        assertTrue(open.`result$0` < 0 && close.label < 0 && release.label < 0)
    }
}
