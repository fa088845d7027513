package search

import android.bluetooth.BluetoothManager
import android.content.Context
import concurrency.WorkScope
import java.util.function.Supplier
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import model.FoundDevice

/**
 * The live device search: [work] is the scope the search runs in, [running] and [startedAt] tell
 * whether and since when it runs, [devices] holds the devices it found. The Bluetooth manager is
 * looked up only when a scan asks for it.
 */
class DeviceSearchService(val context: Context) {
    val work = WorkScope()

    @Volatile
    var running: Boolean = false

    @Volatile
    var startedAt: Long = 0L

    val adapterSource: Supplier<BluetoothManager?> =
        Supplier { context.getSystemService(BluetoothManager::class.java) }

    private val found = MutableStateFlow<List<FoundDevice>>(emptyList())

    val devices: StateFlow<List<FoundDevice>>
        get() = found

    /** Adds or replaces (by address) a device the search found. */
    fun report(device: FoundDevice) {
        found.value = found.value.filter { it.address != device.address } + device
    }

    fun stop() {
        running = false
        work.reset()
    }
}
