/*
 * Runs one of many behaviours, chosen by selector, on a single argument p1 and, where a case needs
 * one, on the bound receiver Y. Case 0 reorders and prunes a mutable request queue in place. Case
 * 1 routes a list of events to a sink. Cases 2 to 10 start a suspend member of the receiver with
 * the caller's continuation. Case 11 builds a barcode scanner client, cases 14 and 15 disconnect
 * and close a Connection, and the numeric cases turn p1 into a double for a function of x1.
 */
package app.camera.state

import android.util.Log
import androidx.camera.camera2.pipe.compat.RequestCloseAll
import C.F0_2
import C.H1_2
import C.c_2
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import app.bluetooth.Connection
import app.bluetooth.ConnectionLog
import app.bluetooth.ConnectionState
import app.bluetooth.DisconnectCoroutine
import app.bluetooth.Disconnected
import device.AllDataDeletable
import device.AllDataLoadable
import device.Connectable
import device.DeviceInfoProvider
import device.LastDataDeletable
import device.LastDataLoadable
import device.Measurable
import diagnostics.LogEntry
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.LogLevel
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** Bound function reference; [selector] picks which target [invoke] runs against the receiver. */
class MultiFunctionAdapter(
        arity: Int,
        receiver: Any?,
        javaTypeParameters: Class<*>,
        javaReturnType: String,
        parameterNames: String,
        flags: Int,
        index: Int,
        @JvmField val selector: Int
) : FunctionReferenceImpl(arity, receiver, javaTypeParameters, javaReturnType, parameterNames, flags), (Any?) -> Any? {
    /** The bound receiver. */
    private val Y: Any? get() = boundReceiver

    /**
     * p1 is cast to a different type in each case, so an argument of the wrong type throws
     * ClassCastException; the unchecked generic casts are not checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            0 -> {
                // The list must be mutable because it is edited in place, so the caller sees the
                // reordered and pruned queue through its own reference.
                val typeSafe = p1 as MutableList<F0_2>
                // Move every ActiveCameraChanged request to the front, keeping their order.
                val pruned = ArrayList<F0_2>()
                for (request in typeSafe) {
                    if (request is ActiveCameraChanged) {
                        pruned.add(request)
                    }
                }
                // Inserting the collected requests at index 0 in reverse order keeps their
                // original order. For example, requests a and b end up as a, b at the front.
                typeSafe.removeAll(pruned)
                for (request in pruned.reversed()) {
                    typeSafe.add(0, request)
                }
                // Everything queued before the last close-all request is dropped.
                val lastIndex = typeSafe.indexOfLast { it is RequestCloseAll }
                // A close-all at index 0, or no close-all (-1), drops nothing. Front-moved
                // requests before the close-all are dropped too.
                if (lastIndex > 0) {
                    // As an example, the queue [x, y, close, z] gives lastIndex 2, and the loop
                    // below removes x and y, leaving [close, z].
                    val cb = typeSafe[lastIndex] as RequestCloseAll
                    repeat(lastIndex) {
                        // Each removal from the front shifts the close-all down by one, so after
                        // lastIndex removals it sits at index 0.
                        val item = typeSafe.removeAt(0)
                        val deferred: CompletableDeferred<*>? = when (item) {
                            is CameraOperation -> item.completion
                            is RequestCloseAll -> item.a
                            else -> null
                        }
                        if (deferred != null) {
                            // The dropped request's deferred is tied to the completion of the
                            // surviving close-all's deferred a.
                            cb.a.invokeOnCompletion(CallbackAdapter(0, deferred) as (Throwable?) -> Unit)
                        }
                        // A dropped H1_2 gets a(null) called on its a.
                        if (item is H1_2) {
                            item.a.a(null)
                        }
                    }
                }
                // Indices refer to the queue after close-all trimming, and the set keeps each
                // index once.
                val removedIndices = LinkedHashSet<Int>()
                var i = 0
                for (item in typeSafe) {
                    val next = i + 1
                    // Index of a later request that supersedes this one, if any.
                    val duplicate: Int? = run search@{
                        if (item is H1_2) {
                            val id = item.a.a
                            // The id set joins item.b with B.s_2 of the item's own id.
                            val ids = (item.b + B.s_2(id)).toSet()
                            for (j in next until typeSafe.size) {
                                val other = typeSafe[j]
                                val supersedes = if (other is CameraOperation) {
                                    // A later CameraOperation supersedes when B.s_2 of its a is in
                                    // this item's id set.
                                    ids.contains(B.s_2(other.a))
                                } else if (other is H1_2) {
                                    val otherId = other.a.a
                                    val otherIds = (other.b + B.s_2(otherId)).toSet()
                                    // A later H1_2 supersedes when its id is equal or its id set
                                    // differs from this one.
                                    id == otherId || ids != otherIds
                                } else {
                                    false
                                }
                                if (supersedes) {
                                    return@search j
                                }
                            }
                        } else if (item is CameraOperation) {
                            for (j in next until typeSafe.size) {
                                val other = typeSafe[j]
                                // Only a later CameraOperation with an equal a supersedes an
                                // earlier one.
                                if (other is CameraOperation && other.a == item.a) {
                                    return@search j
                                }
                            }
                        }
                        null
                    }
                    if (duplicate != null) {
                        val other = typeSafe[duplicate]
                        Log.d("CXCP", "$item is pruned by $other")
                        // Only the earlier request is marked; the later one stays. For example,
                        // operations with equal a at 0 and 2 remove index 0 and keep index 2.
                        removedIndices += i
                        if (item is CameraOperation && other is CameraOperation) {
                            // The superseded CameraOperation is passed on to the survivor's handle.
                            other.completion.invokeOnCompletion(CallbackAdapter(1, item) as (Throwable?) -> Unit)
                        }
                    }
                    i = next
                }
                val removed = ArrayList<F0_2>()
                // Indices are sorted ascending, and each removal shifts later items left by one,
                // so the count already removed is subtracted. For example, {1, 3} removes position
                // 1 and then position 3 - 1 = 2.
                for (position in removedIndices.sorted()) {
                    removed.add(typeSafe.removeAt(position - removed.size))
                }
                // Removed H1_2 requests get a(null) only after the queue edits are done.
                for (request in removed) {
                    if (request is H1_2) {
                        request.a.a(null)
                    }
                }
                Unit
            }
            1 -> {
                // Each event is handled on its own, in list order; event types other than F.j and
                // F.n_2 are skipped.
                val typeValue = p1 as List<F.p_2>
                val sink = Y as F.v_2
                for (event in typeValue) {
                    if (event is F.j) {
                        sink.a(event.a)
                        continue
                    }
                    if (event is F.n_2) {
                        // UNDISPATCHED runs the launched block in the current thread until its
                        // first suspension, inside the sink's j0 scope.
                        sink.j0.launch(start = CoroutineStart.UNDISPATCHED, block = c_2(event, null, 10))
                    }
                }
                Unit
            }
            // Cases 2 to 10 use p1 as the continuation and return either the member's result or
            // COROUTINE_SUSPENDED when it suspends.
            2 -> (Y as Connectable)::connect.startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
            3 -> (Y as AllDataDeletable)::deleteAllData.startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
            4 -> (Y as LastDataDeletable)::deleteLastData.startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
            5 -> (Y as Connectable)::disconnect.startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
            6 -> (Y as DeviceInfoProvider)::getDeviceInfo.startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
            7 -> (Y as AllDataLoadable)::loadAllData.startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
            8 -> (Y as LastDataLoadable)::loadLastData.startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
            9 -> (Y as Measurable)::startMeasure.startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
            10 -> (Y as Measurable)::stopMeasure.startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
            11 -> {
                // A null options value gives the default client, and any other value configures
                // the client with those options.
                val options = p1 as BarcodeScannerOptions?
                val client: BarcodeScanner = if (options == null) {
                    BarcodeScanning.getClient()
                } else {
                    BarcodeScanning.getClient(options)
                }
                client
            }
            // The receiver is cast to e6.b_2 and then to X5.d_2, and p1 is passed to c.
            12 -> {
                (Y as e6.b_2 as X5.d_2).c(p1 as h6.t_2)
                Unit
            }
            // The bound continuation is cancelled with p1 as its cause; a null cause is allowed.
            13 -> {
                (Y as kotlinx.coroutines.CancellableContinuation<*>).cancel(p1 as Throwable?)
                Unit
            }
            14 -> {
                val continuation = p1 as Continuation<Any?>
                val connection = Y as Connection
                // Disconnecting is skipped when the state is already Disconnected; otherwise
                // DisconnectCoroutine runs under NonCancellable, so cancelling the caller does not
                // stop it midway.
                if (connection.callback.state.value !is Disconnected) {
                    val result = suspend { withContext(NonCancellable, DisconnectCoroutine(connection, 1)) }
                        .startCoroutineUninterceptedOrReturn(continuation)
                    // The suspended marker is passed up so the caller resumes later; a direct
                    // result falls through to Unit.
                    if (result === COROUTINE_SUSPENDED) {
                        return result
                    }
                }
                Unit
            }
            15 -> {
                val t = p1 as Throwable?
                val connection = Y as Connection
                val logInfo = connection.logger
                val logger = logInfo.config
                val id = logInfo.name
                val tag = logInfo.tag
                val level = logger.level
                // The "Closing" entry is written only at the Events or Data level.
                if (level == LogLevel.Events || level == LogLevel.Data) {
                    val entry = LogEntry(logger, id)
                    entry.message = "Closing"
                    ConnectionLog.write(entry, "message", tag, t)
                }
                // The client is closed before the state flow is updated.
                connection.client.close()
                val state = connection.callback.state
                // Swap the state to a closed one unless it already is, retrying until the swap succeeds.
                do {
                    // Each pass reads the flow again, so a concurrent change makes compareAndSet
                    // fail and the loop retry with the new value.
                    val flow = state as MutableStateFlow<Any?>
                    var value: Any? = flow.value
                    val current = value as ConnectionState?
                    var closed: Disconnected? = if (current is Disconnected) current else null
                    if (closed == null) {
                        closed = Disconnected(null)
                    }
                    val nullSymbol = k7.c_2.b
                    // A null value is replaced by k7.c_2.b, and that is the value compareAndSet
                    // expects.
                    if (value == null) {
                        value = nullSymbol
                    }
                } while (!flow.compareAndSet(value, closed))
                // This runs only after the state has become Disconnected.
                x3.U0_2.a(connection.threading)
                // The level is read again, so a change made during closing decides whether
                // "Closed" is logged.
                val levelAfter = logger.level
                if (levelAfter == LogLevel.Events || levelAfter == LogLevel.Data) {
                    val entry = LogEntry(logger, id)
                    entry.message = "Closed"
                    // The "Closed" message goes straight to Log.i with the connection's tag rather
                    // than through ConnectionLog.
                    val message = entry.build()
                    Log.i(tag, message, null)
                }
                Unit
            }
            16 -> {
                // Cases 16 to 28 accept any Number, convert it to a double and return the
                // function's result unchanged; pairs and runs of cases share the same function.
                val value = (p1 as Number).toDouble()
                x1.e_2.a(value)
            }
            17 -> {
                val value = (p1 as Number).toDouble()
                x1.e_2.a(value)
            }
            18 -> {
                val value = (p1 as Number).toDouble()
                x1.J_2(value)
            }
            19 -> {
                val value = (p1 as Number).toDouble()
                x1.J_2(value)
            }
            20 -> {
                val value = (p1 as Number).toDouble()
                x1.J_2(value)
            }
            21 -> {
                val value = (p1 as Number).toDouble()
                x1.J_2(value)
            }
            22 -> {
                val value = (p1 as Number).toDouble()
                x1.J_2(value)
            }
            23 -> {
                val value = (p1 as Number).toDouble()
                x1.J_2(value)
            }
            24 -> {
                val value = (p1 as Number).toDouble()
                x1.l_2.a(value)
            }
            25 -> {
                val value = (p1 as Number).toDouble()
                x1.l_2.a(value)
            }
            26 -> {
                val value = (p1 as Number).toDouble()
                x1.l_2.a(value)
            }
            27 -> {
                val value = (p1 as Number).toDouble()
                x1.l_2.a(value)
            }
            28 -> {
                val value = (p1 as Number).toDouble()
                x1.l_2.a(value)
            }
            else -> {
                // Every selector not matched above, including negative ones, ends here and passes
                // LITERS with the value.
                val value = (p1 as Number).toDouble()
                x1.h0_2(value, x1.g0_2.LITERS)
            }
        }
    }
}
