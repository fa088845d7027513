package streams

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.transform

/**
 * One stage of the scan pipeline over [upstream]: op 4 transforms each value with [fn], op 2 hands
 * an upstream failure to [fn], op 0 calls [fn] with the completion cause when the flow ends.
 */
class StreamStage(
    upstream: Flow<Any?>,
    fn: suspend (FlowCollector<Any?>, Any?) -> Unit,
    op: Int,
) : Flow<Any?> by stage(upstream, fn, op) {
    private companion object {
        fun stage(upstream: Flow<Any?>, fn: suspend (FlowCollector<Any?>, Any?) -> Unit, op: Int): Flow<Any?> =
            when (op) {
                4 -> upstream.transform { fn(this, it) }
                2 -> upstream.catch { fn(this, it) }
                0 -> upstream.onCompletion { fn(this, it) }
                else -> throw IllegalArgumentException("Unknown stream stage $op")
            }
    }
}
