// Stand-in for camera-camera2-pipe's merged suspend lambdas; kind 10 shuts down the old and new request
// processors of a graph command (MultiFunctionAdapter 1). The bodies are not in the first commit.
package C

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class c_2(@JvmField val a: Any?, completion: Continuation<Any?>?, @JvmField val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
