package search

import android.bluetooth.BluetoothManager
import android.content.Context
import concurrency.WorkScope
import java.util.concurrent.ConcurrentHashMap
import java.util.function.Supplier
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import model.FoundDevice

/**
 * The live device search: [work] is the scope the search runs in, [running] and [startedAt] tell
 * whether and since when it runs, [devices] the devices it found (failing when the search fails).
 * The Bluetooth manager is looked up only when a scan asks for it.
 */
class DeviceSearchService(context: Context) {
    val work = WorkScope()

    @Volatile
    var running: Boolean = false

    @Volatile
    var startedAt: Long = 0L

    val adapterSource: Supplier<BluetoothManager?> =
        Supplier { context.getSystemService(BluetoothManager::class.java) }

    private val found = MutableStateFlow<List<FoundDevice>>(emptyList())
    private val failure = MutableStateFlow<Throwable?>(null)
    private val seen = ConcurrentHashMap<String, FoundDevice>()

    val devices: Flow<List<FoundDevice>> = found.combine(failure) { list, error -> if (error != null) throw error; list }

    /** Adds or replaces (by address) a device the search found. */
    fun report(device: FoundDevice) {
        seen[device.address] = device
        found.value = found.value.filter { it.address != device.address } + device
    }

    /** The last sighting of [address] by any search, or null. */
    fun seen(address: String): FoundDevice? = seen[address]

    /** Ends the search with [error]. */
    fun fail(error: Throwable) {
        running = false
        failure.value = error
    }

    fun stop() {
        running = false
        work.reset()
        found.value = emptyList()
        failure.value = null
    }
}
