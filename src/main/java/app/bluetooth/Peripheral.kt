package app.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.content.Context
import android.os.Build
import android.util.Log
import app.camera.state.CallbackAdapter
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.LogConfig

/**
 * A BLE peripheral: [connect] (GATT connection, service discovery), [read] / [write]
 * characteristics, [disconnect]. One connection at a time; its [state] follows the GATT callbacks.
 * When the Bluetooth adapter turns off, the connection is ended.
 */
class Peripheral(
    private val context: Context,
    private val device: BluetoothDevice,
    config: LogConfig = LogConfig(),
    private val disconnectTimeout: Long = 5_000L,
) : C.P {
    private val logger = Logger(config, "Ble/Peripheral", device.address)

    private val scope = CoroutineScope(SupervisorJob())
    private val connectGuard = Mutex()

    @Volatile
    private var current: Connection? = null

    /** State of the current connection; Disconnected before the first one. */
    val state: StateFlow<ConnectionState>
        get() = current?.callback?.state ?: MutableStateFlow(Disconnected(null))

    /** Whether a connection is up (services discovered) and not being ended. */
    val isConnected: Boolean
        get() = current?.let { it.isActive && it.callback.state.value is Connected } == true

    /** Services of the current connection (null before discovery). */
    val services: List<BluetoothGattService>? get() = current?.services

    init {
        ApplicationContext.set(context)
    }

    /** Connects (or returns at once when connected); the returned scope lives as long as the connection. */
    suspend fun connect(): CoroutineScope = connectGuard.withLock {
        current?.let { existing ->
            val st = existing.callback.state.value
            if (st is Connected && existing.isActive) return@withLock st.scope
            existing.cancelAndJoin()
        }
        logger.log(Log.INFO, "Connecting")
        val threading = OnDemandThreading.INSTANCE.acquire()
        val callback = Callback(logger)
        val gatt: BluetoothGatt? = try {
            device.connectGatt(
                context, false, callback, BluetoothDevice.TRANSPORT_LE, BluetoothDevice.PHY_LE_1M_MASK, threading.handler,
            )
        } catch (e: SecurityException) {
            OnDemandThreading.INSTANCE.release(threading)
            throw e
        }
        if (gatt == null) {
            OnDemandThreading.INSTANCE.release(threading)
            throw NotConnectedException("Connection rejected by the Bluetooth stack")
        }
        val connection = Connection(scope, gatt, threading, callback, logger, disconnectTimeout)
        current = connection
        // While connected, the adapter turning off ends the connection.
        BluetoothStateHolder.stateFlow
            .filter { it == BluetoothAdapter.STATE_TURNING_OFF || it == BluetoothAdapter.STATE_OFF }
            .onEach {
                logger.log(Log.DEBUG, "Bluetooth disabled")
                connection.cancel(CancellationException("Bluetooth disabled"))
            }
            .launchIn(connection.taskScope)
        try {
            val reached = callback.state.first { it is ConnectingServices || it is Disconnected || it is Connected }
            if (reached is Disconnected) throw NotConnectedException("Connection failed: $reached")
            suspendCoroutineUninterceptedOrReturn<Any?> { connection.perform(5, it) }
            callback.state.value = ConnectingObserves.INSTANCE
            val connected = Connected(connection.taskScope)
            callback.state.value = connected
            logger.log(Log.INFO, "Connected")
            connected.scope
        } catch (e: Throwable) {
            logger.log(Log.WARN, logger.entry("Failed to connect"), e)
            connection.cancelAndJoin(CancellationException("Failed to connect", e))
            throw e
        }
    }

    /** Ends the connection, if any, and waits until it is closed. */
    suspend fun disconnect() {
        current?.cancelAndJoin(CancellationException("Disconnect requested"))
    }

    fun findCharacteristic(service: UUID, characteristic: UUID): BluetoothGattCharacteristic? =
        services?.firstOrNull { it.uuid == service }?.getCharacteristic(characteristic)

    /** Reads [characteristic] (GATT read request); an empty value reads as an empty array. */
    suspend fun read(characteristic: BluetoothGattCharacteristic): ByteArray =
        suspendCoroutineUninterceptedOrReturn<Any?> { d(characteristic, it) } as ByteArray

    /** The body of [read], resuming through ConnectContinuation. */
    override fun d(argument: Any?, continuation: Continuation<*>): Any? {
        val frame = (continuation as? ConnectContinuation)?.takeIf { it.flags < 0 }
            ?.apply { flags -= Int.MIN_VALUE } ?: ConnectContinuation(this, continuation)
        var response = frame.result
        if (frame.flags == 0) {
            frame.flags = 1
            response = connection().execute(OnCharacteristicRead::class, CallbackAdapter(21, argument), frame)
            if (response === COROUTINE_SUSPENDED) return response
        } else {
            response.orThrow()
        }
        return (response as OnCharacteristicRead).value ?: ByteArray(0)
    }

    /** Writes [data] to [characteristic] and waits for the write callback. */
    suspend fun write(characteristic: BluetoothGattCharacteristic, data: ByteArray) {
        val type = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
        val action: (Any?) -> Any? = { gatt ->
            gatt as BluetoothGatt
            val started = if (Build.VERSION.SDK_INT >= 33) {
                gatt.writeCharacteristic(characteristic, data, type) == 0
            } else {
                @Suppress("DEPRECATION")
                characteristic.writeType = type
                @Suppress("DEPRECATION")
                characteristic.value = data
                @Suppress("DEPRECATION")
                gatt.writeCharacteristic(characteristic)
            }
            if (!started) throw F3.d_2(null)
            Unit
        }
        // The cast makes this no tail call, so the caller resumes with Unit and not with the answer.
        suspendCoroutineUninterceptedOrReturn<Any?> { connection().execute(OnCharacteristicWrite::class, action, it) } as OnCharacteristicWrite
    }

    private fun connection(): Connection {
        val connection = current
        if (connection == null || !isConnected) throw NotConnectedException("Not connected")
        return connection
    }
}
