// Stand-in for the coroutine body QuirkSupplier kind 7 runs blocking; its body is not known here.
package P7

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class a_2(a: U6.t_2?, completion: Continuation<Any?>?, arity: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
