package Z7

import L7.a_2 as Analysis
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

/**
 * The analyzer device: every capability the plugin asks for. It keeps its own state (connected or
 * not, measuring or not, the stored record bytes); the BLE link that will carry these operations to
 * the real analyzer is attached by the bluetooth library, which does not reach this class yet, so
 * the records start empty.
 */
class j(
    override val address: String,
    override val name: String?,
    private val advertisement: AdvertisementInfo? = null,
) : Device, Connectable, AllDataLoadable, LastDataLoadable, AllDataDeletable, LastDataDeletable,
    Measurable, DeviceInfoProvider {

    @Volatile var connected: Boolean = false
        private set

    @Volatile var measuring: Boolean = false
        private set

    /** Raw record bytes as the analyzer stores them: [lo, hi, (lo + hi) & 0xFF] per record. */
    private var records = ByteArray(0)

    override suspend fun connect() {
        connected = true
    }

    override suspend fun disconnect() {
        h()
    }

    override suspend fun loadAllData(): List<Analysis> {
        checkConnected()
        return decode(records)
    }

    override suspend fun loadLastData(): List<Analysis> {
        checkConnected()
        return decode(records).takeLast(1)
    }

    override suspend fun deleteAllData() {
        checkConnected()
        records = ByteArray(0)
    }

    override suspend fun deleteLastData() {
        checkConnected()
        records = records.copyOf(maxOf(0, records.size - RECORD_SIZE))
    }

    override suspend fun startMeasure() {
        checkConnected()
        measuring = true
    }

    override suspend fun stopMeasure() {
        checkConnected()
        measuring = false
    }

    override suspend fun getDeviceInfo(): DeviceInfo {
        checkConnected()
        return DeviceInfo(name, address, address, null, advertisement)
    }

    /** Releases the device: the link is dropped and measuring stops. */
    fun h() {
        connected = false
        measuring = false
    }

    private fun checkConnected() {
        check(connected) { "Analyzer $address is not connected" }
    }

    companion object k {
        const val RECORD_SIZE = 3

        /**
         * Decodes record bytes: chunks of three, complete ones only (ResultMapper 18), checksum
         * (b0 + b1) & 0xFF == b2 (19), value = b1 << 8 | b0 unsigned (20).
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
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
