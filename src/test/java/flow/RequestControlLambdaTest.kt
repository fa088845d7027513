/*
 * Checks that LoadLambda and SourceLambda, run as suspend blocks, forward their calls to the
 * Store.Control that store.unwrap() returns and yield that call's result or failure.
 */
package flow

import kotlinx.coroutines.*
import options.Config
import options.Settings
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RequestControlLambdaTest {
    /**
     * The lambdas are typed only as Any, so they are cast to the suspend block type that async and
     * direct invocation need.
     */
    @Suppress("UNCHECKED_CAST")
    private fun block(lambda: Any) = lambda as suspend CoroutineScope.() -> Any?

    @Test
    fun lambdasRunTheirCallOnTheUnwrappedStore() = runBlocking {
        // Left incomplete so the load stays suspended until the test completes it.
        val focus = CompletableDeferred<Any?>()
        val loads = mutableListOf<Any?>()
        val control = object : Store.Control {
            override fun load(sources: List<*>, targets: List<*>, filters: List<*>, settings: Settings, config: Config, timeout: Long) =
                focus.also { loads.addAll(listOf(sources, targets, filters, timeout)) }
            override suspend fun source(): Any? = "surfaces ready".also { yield() }
            override fun refreshAsync() = CompletableDeferred("refreshed")
            override fun clearAsync() = CompletableDeferred<Any?>().apply { completeExceptionally(IllegalStateException("not cleared")) }
        }
        val store = object : Store { override fun unwrap() = control }
        val load = async(block = block(LoadLambda(store, null, listOf("ae"), listOf("af"), listOf("awb"), Settings(), Config(), 5L)))
        // One yield lets the load start and record its arguments before it suspends on focus.
        yield()
        assertEquals(listOf(listOf("ae"), listOf("af"), listOf("awb"), 5L), loads)
        assertFalse(load.isCompleted)
        focus.complete("focused")
        assertEquals("focused", load.await())
        // Kinds 0, 1 and 2 reach source(), refreshAsync() and clearAsync(); the failed clear
        // surfaces as its exception.
        assertEquals("surfaces ready", block(SourceLambda(store, null, 0))(this))
        assertEquals("refreshed", block(SourceLambda(store, null, 1))(this))
        assertEquals("not cleared", runCatching { block(SourceLambda(store, null, 2))(this) }.exceptionOrNull()?.message)
    }
}
