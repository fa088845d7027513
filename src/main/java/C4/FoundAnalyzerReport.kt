package C4

import analyzer.Analyzer
import device.Device
import service.DevicesServiceAndroid

/**
 * Reports a found analyzer to Dart through the service's listener (run on the main thread): name,
 * mac and analyzer model. completion is the unused continuation slot of the compiled task.
 */
class FoundAnalyzerReport(
    private val service: DevicesServiceAndroid,
    private val device: Device,
    private val analyzer: Analyzer,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        service.listener(mapOf("name" to device.name, "mac" to device.address, "analyzer" to analyzer.name))
    }
}
