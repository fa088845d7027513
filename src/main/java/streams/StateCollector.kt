package streams

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import model.FoundDevice

/** The live search's device list as a flow (each new list as it changes). */
class StateCollector(
    states: StateFlow<List<FoundDevice>>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : Flow<List<FoundDevice>> by states
