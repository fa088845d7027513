/*
 * Wraps each GATT callback as a Response subtype that carries the callback's payload and status,
 * so a waiting request can tell the answer by its type and check the status in one place.
 */
package app.bluetooth

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService

/** A GATT callback answering one request; status is the BluetoothGatt status (0 = GATT_SUCCESS). */
sealed class Response {
    abstract val status: Int
}

class OnServicesDiscovered(
    override val status: Int,
    @JvmField val services: List<BluetoothGattService>,
) : Response() {
    override fun toString() = "OnServicesDiscovered(status=$status, services=${services.size})"
}

class OnCharacteristicRead(
    @JvmField val characteristic: BluetoothGattCharacteristic,
    @JvmField val value: ByteArray?,
    override val status: Int,
) : Response() {
    /**
     * Prints the value's length rather than its bytes; a null value prints as 0 bytes, the same as
     * an empty one.
     */
    override fun toString() =
        "OnCharacteristicRead(characteristic=${characteristic.uuid}, value=${value?.size ?: 0} bytes, status=$status)"
}

class OnCharacteristicWrite(
    @JvmField val characteristic: BluetoothGattCharacteristic,
    override val status: Int,
) : Response() {
    override fun toString() = "OnCharacteristicWrite(characteristic=${characteristic.uuid}, status=$status)"
}
