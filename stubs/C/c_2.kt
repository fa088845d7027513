// Stand-in for camera-camera2-pipe's merged suspend lambdas; only kind 10 is used: it shuts down the old and
// new request processors of a graph command left after the graph loop shut down (MultiFunctionAdapter 1).
package C

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class c_2(private val a: Any?, completion: Continuation<Any?>?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val command = a as F.n_2
        command.a?.shutdown()
        command.b?.shutdown()
    }
}
