package O0

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A mapping operator over [upstream]; [kind] 8 turns an adapter broadcast into its EXTRA_STATE (p_2). */
class q_2(private val kind: Int, private val upstream: Flow<*>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect(p_2(collector, kind))
}
