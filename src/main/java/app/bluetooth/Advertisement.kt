package app.bluetooth

import android.bluetooth.le.ScanResult
import android.os.Build
import java.util.UUID

/** One advertisement seen by a scan, read from Android's ScanResult. */
class Advertisement(@JvmField val scanResult: ScanResult) {
    val address: String get() = scanResult.device.address

    /** The advertised local name, else the name Android knows for the device. */
    val name: String?
        get() = scanResult.scanRecord?.deviceName ?: try {
            scanResult.device.name
        } catch (e: SecurityException) {
            null
        }

    val rssi: Int get() = scanResult.rssi

    /** Advertised TX power level, null when absent. */
    val txPower: Int?
        get() = scanResult.scanRecord?.txPowerLevel?.takeIf { it != Int.MIN_VALUE }

    val isConnectable: Boolean?
        get() = if (Build.VERSION.SDK_INT >= 26) scanResult.isConnectable else null

    val uuids: List<UUID> get() = scanResult.scanRecord?.serviceUuids?.map { it.uuid }.orEmpty()

    /** Manufacturer-specific data of the first company ID in the record, without the ID. */
    val manufacturerData: ByteArray?
        get() {
            val data = scanResult.scanRecord?.manufacturerSpecificData ?: return null
            return if (data.size() == 0) null else data.valueAt(0)
        }
}
