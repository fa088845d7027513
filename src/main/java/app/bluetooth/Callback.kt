/*
 * Turns Android's GATT callbacks into coroutine signals for one connection. The connection state
 * starts at ConnectingBluetooth, because connectGatt is already running before the first callback.
 * A disconnect or disconnecting event closes [responses], so a request waiting for its answer
 * fails with NotConnectedException. Every send uses trySend, so the callback thread is never
 * blocked.
 */
package app.bluetooth

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothProfile
import android.util.Log
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * GATT callbacks of one connection: connection changes go to [state], answers to requests to
 * [responses] (one request runs at a time, see Connection.execute), service changes to
 * [onServiceChanged]. Android calls these on the connection's handler thread.
 */
class Callback(private val logger: Logger) : BluetoothGattCallback() {
    /**
     * Only the GATT side is set here; the later steps ConnectingObserves and Connected are set by
     * Peripheral.connect.
     */
    @JvmField val state = MutableStateFlow<ConnectionState>(ConnectingBluetooth.INSTANCE)
    /**
     * A conflated channel keeps only the newest unreceived answer, which works because
     * Connection.execute lets a single request wait at a time.
     */
    @JvmField val responses = Channel<Response>(Channel.CONFLATED)
    /**
     * Several service-change notices that arrive before one is handled collapse into a single
     * rediscovery.
     */
    @JvmField val onServiceChanged = Channel<Unit>(Channel.CONFLATED)

    override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
        logger.log(
            Log.DEBUG,
            logger.entry("onConnectionStateChange")
                .addDetail("status", status.toString())
                .addDetail("newState", newState.toString()),
            null,
        )
        when (newState) {
            BluetoothProfile.STATE_CONNECTING -> state.value = ConnectingBluetooth.INSTANCE
            // Connected at the link level still needs service discovery, so this maps to
            // ConnectingServices, not Connected; unknown states are ignored.
            BluetoothProfile.STATE_CONNECTED -> state.value = ConnectingServices.INSTANCE
            BluetoothProfile.STATE_DISCONNECTING -> state.value = Disconnecting.INSTANCE
            // A status of GATT_SUCCESS gives a clean Disconnected(null); any other status s
            // becomes Disconnected(UnknownStatus(s)).
            BluetoothProfile.STATE_DISCONNECTED ->
                state.value = Disconnected(if (status == BluetoothGatt.GATT_SUCCESS) null else UnknownStatus(status))
        }
        // A closed channel stays closed, so this Callback cannot serve a later link; each
        // Peripheral.connect builds a new one.
        if (newState == BluetoothProfile.STATE_DISCONNECTING || newState == BluetoothProfile.STATE_DISCONNECTED) {
            responses.close(NotConnectedException("Disconnect detected"))
        }
    }

    override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
        respond(OnServicesDiscovered(status, gatt.services.orEmpty()))
    }

    override fun onCharacteristicRead(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        value: ByteArray,
        status: Int,
    ) {
        respond(OnCharacteristicRead(characteristic, value, status))
    }

    @Deprecated("Before API 33 the value comes with the characteristic")
    override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
        // Before API 33 the value is taken from the characteristic object.
        @Suppress("DEPRECATION")
        respond(OnCharacteristicRead(characteristic, characteristic.value, status))
    }

    override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
        respond(OnCharacteristicWrite(characteristic, status))
    }

    override fun onServiceChanged(gatt: BluetoothGatt) {
        onServiceChanged.trySend(Unit)
    }

    private fun respond(response: Response) {
        logger.log(Log.VERBOSE, logger.entry("Response").addDetail("response", response.toString()), null)
        // If the channel was already closed by a disconnect, trySend fails and the response is
        // dropped without an error.
        responses.trySend(response)
    }
}
