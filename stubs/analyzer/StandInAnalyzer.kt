// Stand-in for the BLE analyzer itself (hardware, not served), on Robolectric's Bluetooth shadows.
// Stubs compile without the test class path, so the shadows are reached by reflection.
package analyzer

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattCharacteristic.PERMISSION_READ
import android.bluetooth.BluetoothGattCharacteristic.PERMISSION_WRITE
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_READ
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import java.io.ByteArrayOutputStream
import java.lang.reflect.Proxy
import java.util.UUID
import kotlin.math.roundToInt
import Z7.AnalyzerDevice.Protocol

/**
 * An analyzer at [address]: it advertises [name], rssi, tx power, connectability, [serviceUuids] and
 * [manufacturerData] of [companyId]; connected, it answers the seven Device Information reads with
 * [info], keeps its records and obeys the commands written to it. A measurement stores the mean of
 * the values [present]ed to it between start and stop.
 */
class StandInAnalyzer(
    private val address: String,
    private val name: String,
    private val rssi: Int,
    private val txPower: Int,
    private val connectable: Boolean,
    private val serviceUuids: List<UUID>,
    private val companyId: Int,
    private val manufacturerData: ByteArray,
    info: List<String>,
) {
    private val records = ArrayList<Int>()
    private val samples = ArrayList<Int>()
    private var measuring = false

    private val services = listOf(
        BluetoothGattService(Protocol.DEVICE_INFO_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
            Protocol.DEVICE_INFO.zip(info) { uuid, text ->
                addCharacteristic(BluetoothGattCharacteristic(uuid, PROPERTY_READ, PERMISSION_READ).apply { setValue(text) })
            }
        },
        BluetoothGattService(Protocol.SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
            addCharacteristic(object : BluetoothGattCharacteristic(Protocol.RECORDS, PROPERTY_READ, PERMISSION_READ) {
                override fun getValue(): ByteArray = synchronized(this@StandInAnalyzer) {
                    records.flatMap { listOf(it and 0xFF, it shr 8 and 0xFF, ((it and 0xFF) + (it shr 8 and 0xFF)) and 0xFF) }
                        .map { it.toByte() }.toByteArray()
                }
            })
            addCharacteristic(object : BluetoothGattCharacteristic(Protocol.COMMAND, PROPERTY_WRITE, PERMISSION_WRITE) {
                override fun setValue(value: ByteArray?): Boolean {
                    command(value?.firstOrNull()?.toInt())
                    return true
                }
            })
        },
    )

    init {
        intercept(address) { gatt ->
            services.forEach { shadow(gatt).call("addDiscoverableService", it) }
            shadow(gatt).call("notifyConnection", address)
        }
    }

    /** Puts the advertisement on the air: running scans see it now, later scans when they start. */
    fun advertise() {
        val ad = ByteArrayOutputStream()
        fun field(type: Int, data: ByteArray) = ad.run { write(data.size + 1); write(type); write(data) }
        field(0x01, byteArrayOf(0x06))
        field(0x09, name.toByteArray())
        field(0x0A, byteArrayOf(txPower.toByte()))
        field(0x07, serviceUuids.flatMap { uuid ->
            (0..15).map { i -> ((if (i < 8) uuid.leastSignificantBits else uuid.mostSignificantBits) shr (i % 8 * 8)).toByte() }
        }.toByteArray())
        field(0xFF, byteArrayOf(companyId.toByte(), (companyId shr 8).toByte()) + manufacturerData)
        val result = ScanResult(
            adapter().getRemoteDevice(address), if (connectable) 0x11 else 0x10, 1, 0, 0xFF, 127, rssi, 0,
            ScanRecord.parseFromBytes(ad.toByteArray()), System.nanoTime(),
        )
        val scanner = shadow(adapter().bluetoothLeScanner)
        scanner.call("addScanResult", result)
        (scanner.call("getScanCallbacks") as Set<*>).forEach { (it as ScanCallback).onScanResult(1, result) }
    }

    /** A value the analyzer's sensor sees; it counts only while measuring. */
    @Synchronized
    fun present(value: Int) {
        if (measuring) samples.add(value)
    }

    @Synchronized
    private fun command(code: Int?) {
        when (code) {
            Protocol.START_MEASURE -> { measuring = true; samples.clear() }
            Protocol.STOP_MEASURE -> {
                if (measuring && samples.isNotEmpty()) records.add(samples.average().roundToInt())
                measuring = false
            }
            Protocol.DELETE_LAST -> records.removeLastOrNull()
            Protocol.DELETE_ALL -> records.clear()
        }
    }

    companion object {
        /** Nothing answers at [address]: a connection attempt ends as Android's does, GATT error 133. */
        @JvmStatic
        fun unanswered(address: String) = intercept(address) { gatt ->
            (shadow(gatt).call("getGattCallback") as BluetoothGattCallback)
                .onConnectionStateChange(gatt, 133, BluetoothProfile.STATE_DISCONNECTED)
        }

        @Suppress("DEPRECATION")
        private fun adapter() = BluetoothAdapter.getDefaultAdapter()

        private fun intercept(address: String, onConnect: (BluetoothGatt) -> Unit) {
            val type = Class.forName("org.robolectric.shadows.ShadowBluetoothDevice\$BluetoothGattConnectionInterceptor")
            val interceptor = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
                if (method.name == "onNewGattConnection") onConnect(args!![0] as BluetoothGatt)
                null
            }
            shadow(adapter().getRemoteDevice(address)).call("setGattConnectionInterceptor", interceptor)
        }

        private fun shadow(real: Any): Any =
            Class.forName("org.robolectric.shadow.api.Shadow").getMethod("extract", Any::class.java).invoke(null, real)

        private fun Any.call(method: String, vararg args: Any?): Any? =
            javaClass.methods.first { it.name == method && it.parameterCount == args.size }.invoke(this, *args)
    }
}
