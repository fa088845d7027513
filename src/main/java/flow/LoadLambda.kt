@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import options.Config
import options.Settings

/**
 * Suspendable lambda bound to a [Store] that starts a load on the unwrapped store with the given
 * arguments and awaits its result.
 */
public class LoadLambda internal constructor(
    private val store: Store,
    originalBlock: Continuation<Any?>?,
    private val sources: List<*>,
    private val targets: List<*>,
    private val filters: List<*>,
    private val settings: Settings,
    private val config: Config,
    private val timeout: Long,
) : SuspendLambda(2, originalBlock), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    // 0 before the load is started, 1 once it has been started and the result is pending.
    private var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(receiver: Any?, originalBlock: Continuation<*>): Continuation<Unit> {
        // The copy carries the same store and load arguments, so every invocation starts an
        // identical load.
        return LoadLambda(store, originalBlock as Continuation<Any?>, sources, targets, filters, settings, config, timeout) as Continuation<Unit>
    }

    override fun invoke(receiver: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return (this.create(receiver, continuation) as LoadLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Resumed with the value of the started load.
            return result.getOrThrow()
        }
        // A failure passed on first entry is rethrown before the load is started.
        result.getOrThrow()

        // Start the load through the store by unwrapping it.
        val load = store.unwrap().load(sources, targets, filters, settings, config, timeout)
        // Set after load() returns, so if load throws nothing is awaited, and before await, so a
        // resume takes the label-1 path.
        label = 1

        // Return the load result, or COROUTINE_SUSPENDED while it is pending.
        return (load::await).startCoroutineUninterceptedOrReturn(this)
    }
}
