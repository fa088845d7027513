package concurrency

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive

/**
 * A restartable coroutine scope: [scope] hands out the live scope or a new one, [reset] cancels
 * everything launched in it.
 */
class WorkScope {
    @Volatile
    var current: CoroutineScope? = null
        private set

    @Synchronized
    fun scope(): CoroutineScope {
        val live = current
        if (live != null && live.isActive) {
            return live
        }
        return CoroutineScope(SupervisorJob() + Dispatchers.Default).also { current = it }
    }

    @Synchronized
    fun reset() {
        current?.cancel()
        current = null
    }
}
