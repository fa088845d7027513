package app.bluetooth

import android.bluetooth.BluetoothAdapter
import android.util.Log
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import logging.LogConfig

/**
 * BLE scan as a flow: collecting starts a scan with [scanRequest], each ScanResult becomes one
 * [Advertisement], a scan failure fails the flow (LeScanCallback), cancelling stops the scan
 * (ScanTask kind 0).
 */
class Scanner @JvmOverloads constructor(
    @JvmField val scanRequest: ScanRequest = ScanRequest(),
    config: LogConfig = LogConfig(),
) {
    @JvmField val logging = Logger(config, "Ble/Scanner", null)

    val advertisements: Flow<Advertisement> = callbackFlow {
        val adapter = BluetoothAdapter.getDefaultAdapter()
            ?: throw UnmetRequirementException(UnavailableReason.BluetoothDisabled, "Bluetooth not supported")
        val scanner = adapter.bluetoothLeScanner
            ?: throw UnmetRequirementException(UnavailableReason.BluetoothDisabled, "Bluetooth disabled")
        @Suppress("UNCHECKED_CAST")
        val callback = LeScanCallback(this@Scanner, this as ProducerScope<Any?>)
        logging.log(Log.INFO, x3.P0.a("Starting", scanRequest))
        scanner.startScan(scanRequest.filters, scanRequest.settings, callback)
        @Suppress("UNCHECKED_CAST")
        awaitClose(ScanTask(this@Scanner, scanner, callback, 0) as () -> Unit)
    }
}
