package device

import L7.a_2 as Analysis
import info.DeviceInfo

// Capabilities of an analyzer device. Each operation is a suspend member; the device lib looks a
// capability up with ResultMapper (cases 5-13) and runs it as a bound suspend reference.

/** A device the scanner found or the core connects to: its advertised name and MAC address. */
interface Device {
    val name: String?
    val address: String
}

interface Connectable {
    suspend fun connect()

    suspend fun disconnect()
}

interface AllDataLoadable {
    suspend fun loadAllData(): List<Analysis>
}

interface LastDataLoadable {
    suspend fun loadLastData(): List<Analysis>
}

interface AllDataDeletable {
    suspend fun deleteAllData()
}

interface LastDataDeletable {
    suspend fun deleteLastData()
}

interface Measurable {
    suspend fun startMeasure()

    suspend fun stopMeasure()
}

interface DeviceInfoProvider {
    suspend fun getDeviceInfo(): DeviceInfo
}
