package Z7

import L7.a_2 as Analysis
import android.bluetooth.BluetoothManager
import android.content.Context
import app.bluetooth.Peripheral
import app.camera.state.ResultMapper
import device.AllDataDeletable
import device.AllDataLoadable
import device.Connectable
import device.Device
import device.DeviceInfoProvider
import device.LastDataDeletable
import device.LastDataLoadable
import device.Measurable
import info.AdvertisementInfo
import info.DeviceInfo
import info.GattInfo
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The analyzer device, reached over BLE through a [Peripheral]: the Device Information service
 * gives its seven strings, the analyzer service holds the stored records (read) and takes the
 * one-byte commands (write). [advertisement] is what the last scan saw from it.
 */
class AnalyzerDevice(
    context: Context,
    override val address: String,
    override val name: String?,
    private val advertisement: () -> AdvertisementInfo?,
) : Device, Connectable, AllDataLoadable, LastDataLoadable, AllDataDeletable, LastDataDeletable,
    Measurable, DeviceInfoProvider {

    private val peripheral =
        Peripheral(context, (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter.getRemoteDevice(address))

    val isConnected: Boolean get() = peripheral.isConnected

    override suspend fun connect() {
        peripheral.connect()
    }

    override suspend fun disconnect() = peripheral.disconnect()

    override suspend fun loadAllData(): List<Analysis> = decode(peripheral.read(find(SERVICE, RECORDS)))

    override suspend fun loadLastData(): List<Analysis> = loadAllData().takeLast(1)

    override suspend fun deleteAllData() = command(DELETE_ALL)

    override suspend fun deleteLastData() = command(DELETE_LAST)

    override suspend fun startMeasure() = command(START_MEASURE)

    override suspend fun stopMeasure() = command(STOP_MEASURE)

    override suspend fun getDeviceInfo(): DeviceInfo {
        val s = DEVICE_INFO.map { String(peripheral.read(find(DEVICE_INFO_SERVICE, it))) }
        return DeviceInfo(name, address, address, GattInfo(s[0], s[1], s[2], s[3], s[4], s[5], s[6]), advertisement())
    }

    /** Releases the device: its link is ended in the background. */
    fun release() {
        CoroutineScope(Dispatchers.Default).launch { peripheral.disconnect() }
    }

    /** Writes a one-byte command. */
    private suspend fun command(code: Int) = peripheral.write(find(SERVICE, COMMAND), byteArrayOf(code.toByte()))

    private fun find(service: UUID, characteristic: UUID) =
        peripheral.findCharacteristic(service, characteristic)
            ?: throw NoSuchElementException("$address has no characteristic $characteristic")

    companion object Protocol {
        const val RECORD_SIZE = 3
        const val START_MEASURE = 1
        const val STOP_MEASURE = 2
        const val DELETE_LAST = 3
        const val DELETE_ALL = 4

        private fun uuid(short: String): UUID = UUID.fromString("0000$short-0000-1000-8000-00805f9b34fb")

        @JvmField val DEVICE_INFO_SERVICE: UUID = uuid("180a")

        /** systemId, firmware, hardware, software revision, manufacturer, model, serial number (GattInfo order). */
        @JvmField val DEVICE_INFO: List<UUID> = listOf("2a23", "2a26", "2a27", "2a28", "2a29", "2a24", "2a25").map(::uuid)

        @JvmField val SERVICE: UUID = UUID.fromString("6e7a0001-8d5c-4c1e-9a3b-5a1e00000000")
        @JvmField val RECORDS: UUID = UUID.fromString("6e7a0002-8d5c-4c1e-9a3b-5a1e00000000")
        @JvmField val COMMAND: UUID = UUID.fromString("6e7a0003-8d5c-4c1e-9a3b-5a1e00000000")

        /**
         * Decodes record bytes: chunks of three, complete ones only (ResultMapper 18), checksum
         * (b0 + b1) & 0xFF == b2 (19), value = b1 << 8 | b0 unsigned (20).
         */
        @Suppress("UNCHECKED_CAST")
        fun decode(bytes: ByteArray): List<Analysis> {
            val complete = ResultMapper(18) as (Any?) -> Any?
            val checksum = ResultMapper(19) as (Any?) -> Any?
            val value = ResultMapper(20) as (Any?) -> Any?
            return bytes.toList().chunked(RECORD_SIZE)
                .filter { complete(it) as Boolean }
                .filter { checksum(it) as Boolean }
                .map { value(it) as Int }
                .mapIndexed { index, v -> Analysis(index, v) }
        }
    }
}
