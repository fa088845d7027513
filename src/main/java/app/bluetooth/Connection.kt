/*
 * Ties one GATT link to a coroutine job tree. connectionJob is a supervisor child of the parent
 * scope's job, and taskScope sits below it. In init, an atomically started coroutine waits for
 * cancellation and then disconnects, and the job's completion closes the client. Because a job
 * completes only after its children, the close runs after the disconnect. perform and execute are
 * suspend functions written against explicit continuation frames: flags records where to resume,
 * and a negative flags value marks a resumed frame. execute holds the mutex from sending a request
 * until its answer arrives.
 */
package app.bluetooth

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattService
import android.util.Log
import app.camera.state.MultiFunctionAdapter
import flows.FilteredFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/**
 * One GATT connection. GATT requests run one at a time ([execute]) on the connection's handler
 * thread; a detected disconnect or [cancelAndJoin] ends the connection: background tasks finish,
 * the link is disconnected (MultiFunctionAdapter 14, with [disconnectTimeout] in ms) and closed
 * (MultiFunctionAdapter 15).
 */
class Connection(
    parentScope: CoroutineScope,
    @JvmField val client: BluetoothGatt,
    @JvmField val threading: HandlerConfig,
    @JvmField val callback: Callback,
    @JvmField val logger: Logger,
    @JvmField val disconnectTimeout: Long,
) {
    /**
     * A failing child does not cancel its siblings or the parent, while cancelling the parent's
     * job ends this connection.
     */
    private val connectionJob: CompletableJob = SupervisorJob(parentScope.coroutineContext[Job])
    private val connectionScope =
        CoroutineScope(parentScope.coroutineContext + connectionJob + CoroutineName("ble-connection-${logger.name}"))

    /** Work tied to this connection; it is cancelled (and awaited) before the link is disconnected. */
    @JvmField val taskScope = CoroutineScope(connectionScope.coroutineContext + SupervisorJob(connectionJob))

    /**
     * Actions run on the connection's handler thread. Because the context carries connectionJob,
     * an ended connection refuses to start new actions.
     */
    private val dispatcher = connectionScope.coroutineContext + threading.dispatcher
    /**
     * One request at a time, since [Callback.responses] holds a single answer.
     */
    private val guard = Mutex()

    /** Discovered services; null until a discovery finished, empty when every attempt found none. */
    @Volatile
    var services: List<BluetoothGattService>? = null
        private set

    init {
        // Registered before anything is launched, so close runs however the job ends.
        @Suppress("UNCHECKED_CAST")
        connectionJob.invokeOnCompletion(
            MultiFunctionAdapter(
                1, this, Connection::class.java, "close", "close(Ljava/lang/Throwable;)V", 0, 0, 15,
            ) as (Throwable?) -> Unit,
        )
        // ATOMIC start keeps this coroutine from being cancelled before it runs, so the disconnect
        // in finally happens even when the connection is cancelled at once.
        connectionScope.launch(start = CoroutineStart.ATOMIC) {
            try {
                awaitCancellation()
            } finally {
                @Suppress("UNCHECKED_CAST")
                (MultiFunctionAdapter(
                    1, this@Connection, Connection::class.java, "disconnect",
                    "disconnect(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0, 14,
                ) as suspend () -> Unit)()
            }
        }
        // The first state that FilteredFlow lets through ends the connection, with
        // NotConnectedException as the cause.
        taskScope.launch {
            FilteredFlow(callback.state, 2).first()
            dispose(NotConnectedException("Disconnect detected"))
        }
        // Runs in taskScope, so rediscovery stops with the connection; onEach handles the signals
        // one after another.
        callback.onServiceChanged.receiveAsFlow().onEach {
            logger.log(Log.DEBUG, "Handling services changed")
            @Suppress("UNCHECKED_CAST")
            (StateCollector(
                1, this, Connection::class.java, "perform", "perform(ILkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0,
            ) as suspend () -> Unit)()
        }.launchIn(taskScope)
    }

    /**
     * Discovers services, trying up to [retries] times while the answer is empty. Suspends and
     * resumes through ActionContinuation (count = retries, stateIndex = attempts made).
     */
    fun perform(retries: Int, continuation: Continuation<*>): Any? {
        // A frame of this type with negative flags is a resume: the sign bit is cleared
        // (Int.MIN_VALUE + 1 becomes 1) and that frame continues. Otherwise a new frame wraps the
        // caller's continuation.
        val frame = (continuation as? ActionContinuation)?.takeIf { it.flags < 0 }
            ?.apply { flags -= Int.MIN_VALUE } ?: ActionContinuation(this, continuation)
        var response = frame.result
        // Resuming after execute suspended: orThrow rethrows a failed discovery.
        if (frame.flags == 0) {
            logger.log(Log.VERBOSE, "Discovering services")
            frame.count = retries
        } else {
            response.orThrow()
        }
        // With retries = 5 the loop makes up to five discovery requests and logs "attempt 1 of 5"
        // through "attempt 5 of 5" for empty answers.
        while (frame.stateIndex < frame.count) {
            if (frame.flags == 0) {
                // flags 1 marks a request as sent, so a resume reads its answer instead of sending
                // again.
                frame.flags = 1
                response = execute(OnServicesDiscovered::class, GattLambda(0), frame)
                if (response === COROUTINE_SUSPENDED) return response
            }
            // Reset so the next iteration sends a new request.
            frame.flags = 0
            val services = (response as OnServicesDiscovered).services
            if (services.isNotEmpty()) {
                logger.log(Log.VERBOSE, "Discovered ${services.size} services")
                this.services = services
                return Unit
            }
            logger.log(Log.WARN, "Empty services (attempt ${++frame.stateIndex} of ${frame.count})")
        }
        // An empty list tells "tried, found none" apart from null, which means no discovery has
        // finished yet.
        services = emptyList()
        return Unit
    }

    /**
     * Runs [action] on the GATT client and returns the callback's answer, which must be of [type] and
     * successful (else GattStatusException / IllegalStateException). Requests are serialized; a
     * request cancelled after it was sent still has its answer taken off the channel. Suspends and
     * resumes through BindContinuation (flags 1 lock, 2 action, 3 response).
     */
    fun execute(type: KClass<*>?, action: ((Any?) -> Any?)?, continuation: Continuation<*>): Any? {
        val frame = (continuation as? BindContinuation)?.takeIf { it.flags < 0 }
            ?.apply { flags -= Int.MIN_VALUE } ?: BindContinuation(this, continuation)
        var result = frame.result
        // The inputs are kept in the frame because locals do not survive a suspension. The
        // BooleanRef records whether the action ran.
        if (frame.flags == 0) {
            frame.source = type
            frame.action = action
            frame.state = Ref.BooleanRef()
            frame.sink = guard
            frame.flags = 1
            result = (guard::lock).startCoroutineUninterceptedOrReturn(null, frame)
            if (result === COROUTINE_SUSPENDED) return result
        } else if (frame.flags == 1) {
            // A failed lock, for example when the caller is cancelled while waiting, throws here,
            // before the try, so a lock that was never taken is not unlocked.
            result.orThrow()
        }
        try {
            if (frame.flags == 1) {
                frame.flags = 2
                val executed = frame.state
                // executed is set only after the action returns without throwing, which marks that
                // the request actually went out.
                result = suspend {
                    withContext(dispatcher) {
                        frame.action.invoke(client)
                        executed.element = true
                    }
                }.startCoroutineUninterceptedOrReturn(frame)
                if (result === COROUTINE_SUSPENDED) return result
            }
            if (frame.flags == 2) {
                try {
                    result.orThrow()
                } catch (e: CancellationException) {
                    // Only a request that was sent can still get an answer, so only then is that
                    // late answer taken on connectionScope, which outlives the cancelled caller.
                    if (frame.state.element) {
                        @Suppress("UNCHECKED_CAST")
                        connectionScope.launch(
                            start = CoroutineStart.UNDISPATCHED,
                            block = DisconnectCoroutine(this, 2) as suspend CoroutineScope.() -> Unit,
                        )
                    }
                    // The caller's own cancellation is rethrown in preference to the wrapped one.
                    frame.context.ensureActive()
                    throw x3.V0_2.a(e)
                }
                frame.flags = 3
                // The answer is awaited through an async on connectionScope, so ending the
                // connection also cancels the wait.
                result = x3.V0_2.b(connectionScope.async(block = DisconnectCoroutine(this, 3))::await, frame)
                if (result === COROUTINE_SUSPENDED) return result
            }
            result.orThrow()
        } finally {
            // While suspended, the mutex stays held; it is released exactly once, when the request
            // finishes or fails.
            if (result !== COROUTINE_SUSPENDED) frame.sink.unlock()
        }
        val response = result as Response
        // The status is checked first: an OnServicesDiscovered with a non-success status throws
        // GattStatusException even though its type matches.
        if (response.status != BluetoothGatt.GATT_SUCCESS) {
            throw GattStatusException("$response", response.status)
        }
        // For example, an OnCharacteristicWrite that arrives while a read waits gives "Expected
        // response type OnCharacteristicRead but received OnCharacteristicWrite".
        if (!frame.source.java.isInstance(response)) {
            throw IllegalStateException(
                "Expected response type ${frame.source.simpleName} but received ${response::class.simpleName}",
            )
        }
        return response
    }

    /** Ends the connection (disconnect, then close) and waits until it is closed. */
    suspend fun cancelAndJoin(cause: CancellationException? = null) {
        connectionJob.cancel(cause)
        // Returns after the child coroutines, including the disconnect one, have finished.
        connectionJob.join()
    }

    /** Starts ending the connection without waiting (see [cancelAndJoin]). */
    fun cancel(cause: CancellationException? = null) {
        connectionJob.cancel(cause)
    }

    /**
     * Becomes false as soon as ending starts, even while the disconnect is still running.
     */
    val isActive: Boolean get() = connectionJob.isActive

    private fun dispose(cause: Throwable) {
        // Job.cancel takes a CancellationException, so the cause is wrapped to keep it as the
        // cancellation cause.
        connectionJob.cancel(CancellationException(cause.message, cause))
    }
}
