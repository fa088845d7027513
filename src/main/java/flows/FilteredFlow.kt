package flows

import app.bluetooth.Disconnected
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A filtering operator over [upstream]; [kind] 2 lets only Disconnected states through. */
class FilteredFlow(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            if (accepts(value)) {
                collector.emit(value)
            }
        }
    }

    private fun accepts(value: Any?): Boolean = when (kind) {
        2 -> value is Disconnected
        else -> throw IllegalStateException("Unknown filter kind $kind")
    }
}
