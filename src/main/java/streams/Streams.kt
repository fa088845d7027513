package streams

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import model.FoundDevice

object Streams {
    /** The union of both device lists, one device per address (the live one when both have it). */
    @JvmStatic
    fun combineWith(known: Flow<List<FoundDevice>>, live: Flow<List<FoundDevice>>): Flow<List<FoundDevice>> =
        combine(known, live) { bonded, found -> (found + bonded).distinctBy { it.address } }

    /** Collects [flow] in [scope] until the scope is cancelled. */
    @JvmStatic
    fun collectIn(flow: Flow<*>, scope: CoroutineScope): Job = flow.launchIn(scope)
}
