package operations

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import logs.LogEvent
import logs.ScanLog
import model.FoundDevice
import scanner.DeviceScanner

/**
 * Scan stage that passes each device once per scan: every sighting is recorded in ScanLog.events,
 * a new address also in ScanLog.devices and as a DEVICE_FOUND entry of the scan journal.
 */
class ScanFilter(
    upstream: Flow<Any?>,
    val scanner: DeviceScanner,
    val kind: Int,
) : Flow<Any?> by upstream.filter({ firstSighting(it as FoundDevice) }) {
    companion object {
        private fun firstSighting(device: FoundDevice): Boolean {
            ScanLog.events.add(device.address)
            if (!ScanLog.devices.add(device.address)) {
                return false
            }
            ScanLog.current?.add(LogEvent.DEVICE_FOUND, device.name, device.address)
            return true
        }
    }
}
