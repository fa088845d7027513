package O0

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A mapping operator over [upstream]; [kind] 8 turns an adapter broadcast into its EXTRA_STATE. */
class q_2(private val kind: Int, private val upstream: Flow<*>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value -> collector.emit(map(value)) }
    }

    private fun map(value: Any?): Any? = when (kind) {
        8 -> (value as Intent).getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
        else -> throw IllegalStateException("Unknown map kind $kind")
    }
}
