package operations

import kotlinx.coroutines.flow.FlowCollector
import scanner.DeviceScanner

/** Catch stage of the scan pipeline: a scan failure goes to [onUpdate] and ends the scan quietly. */
class ScanUpdateHandler(
    private val onUpdate: (Any?) -> Any?,
    val scanner: DeviceScanner,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    val kind: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Any?) {
        onUpdate(cause as Throwable)
    }
}
