package sources

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import model.FoundDevice

/** Emits [items] once (the bonded devices known when a scan starts). kind is the source's tag. */
class ListSource(
    val kind: Int,
    items: List<FoundDevice>,
) : Flow<List<FoundDevice>> by flowOf(items)
