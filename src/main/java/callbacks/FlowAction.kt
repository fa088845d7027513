package callbacks

import kotlinx.coroutines.flow.FlowCollector

/**
 * Transform stage that flattens each list the scan sources emit into its devices. captured (2) and
 * kind (4) are the compiled lambda's tags; completion is its unused continuation slot.
 */
class FlowAction(
    val captured: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    val kind: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        for (item in value as Iterable<*>) {
            collector.emit(item)
        }
    }
}
