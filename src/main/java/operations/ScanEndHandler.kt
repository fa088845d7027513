package operations

import kotlinx.coroutines.flow.FlowCollector
import scanner.DeviceScanner

/** Completion stage of the scan pipeline: calls [onFinish] when the scan ends, however it ends. */
class ScanEndHandler(
    private val onFinish: () -> Any?,
    val scanner: DeviceScanner,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Any?) {
        onFinish()
    }
}
