package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A filtering operator over [upstream]; [kind] 2 lets only Disconnected states through (O0.p_2). */
class FilteredFlow(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect(O0.p_2(collector, kind))
}
