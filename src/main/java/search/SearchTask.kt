package search

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

/**
 * The live search, running until [service] stops it. Advertisements reach it through
 * DeviceSearchService.report; this task itself holds the search open and adds nothing.
 * completion is the unused continuation slot of the compiled task.
 */
class SearchTask(
    private val service: DeviceSearchService,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        awaitCancellation()
    }
}
