@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

/**
 * Suspendable lambda bound to a [Store] that runs one of three calls on the unwrapped store:
 * [mode] 0 suspends on `source()`, 1 awaits `refreshAsync()`, any other value awaits `clearAsync()`.
 */
public class SourceLambda internal constructor(
    private val store: Store,
    originalBlock: Continuation<Any?>?,
    private val mode: Int,
) : SuspendLambda(2, originalBlock), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    // 0 before the call is started, 1 once it has been started and the result is pending.
    private var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(receiver: Any?, originalBlock: Continuation<*>): Continuation<Unit> {
        return SourceLambda(store, originalBlock as Continuation<Any?>, mode) as Continuation<Unit>
    }

    override fun invoke(receiver: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // Each invoke runs a fresh copy, so its label always starts at 0 and one lambda can be
        // invoked many times.
        return (this.create(receiver, continuation) as SourceLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A nonzero label means this is a resume of the call already started.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Resumed with the value of the started call.
            return result.getOrThrow()
        }
        // On first entry a failed result is rethrown before any store call is made.
        result.getOrThrow()

        // Access the store implementation by unwrapping it.
        val unwrapped = store.unwrap()

        // Return the result, or COROUTINE_SUSPENDED while it is pending.
        return when (mode) {
            0 -> {
                // The label must be 1 before starting, because a suspended call resumes through
                // invokeSuspend.
                label = 1
                (unwrapped::source).startCoroutineUninterceptedOrReturn(this)
            }
            1 -> {
                // If refreshAsync throws, label stays 0 and nothing is awaited.
                val refresh = unwrapped.refreshAsync()
                label = 1
                (refresh::await).startCoroutineUninterceptedOrReturn(this)
            }
            else -> {
                val clear = unwrapped.clearAsync()
                label = 1
                (clear::await).startCoroutineUninterceptedOrReturn(this)
            }
        }
    }
}
