package streams

import kotlinx.coroutines.flow.Flow
import model.FoundDevice

/** The live search's device list as a flow (each new list as it changes; fails when the search fails). */
class StateCollector(
    states: Flow<List<FoundDevice>>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : Flow<List<FoundDevice>> by states
