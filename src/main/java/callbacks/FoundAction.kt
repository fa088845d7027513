package callbacks

import kotlinx.coroutines.flow.FlowCollector

/** Transform stage that reports each device to [onFound] and passes it on. */
class FoundAction(
    private val onFound: (Any?) -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    val kind: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        onFound(value)
        collector.emit(value)
    }
}
