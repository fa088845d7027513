package unnamed

import android.util.Log
import io.flutter.plugin.common.BasicMessageChannel

/**
 * Answers one asynchronous host call. It takes the call's result either as a kotlin.Result (from
 * Kotlin code) or as an F6.l_2 box (from Java code) and replies [value] on success, or the error
 * triple on failure. kind tells the ten asynchronous host methods apart; they all answer alike.
 */
class CallbackAdapter(
    private val reply: BasicMessageChannel.Reply<Any?>,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val failure: Throwable?
        val success: Any?
        if (value is F6.l_2) {
            failure = F6.l_2.a(value.value)
            success = value.value
        } else {
            value as Result<*>
            failure = value.exceptionOrNull()
            success = value.getOrNull()
        }
        reply.reply(if (failure != null) wrapError(failure) else listOf(success))
        return Unit
    }

    /** The same for Kotlin callers, so that `reply(Result.failure(...))` needs no type argument. */
    @JvmName("invokeResult")
    operator fun invoke(result: Result<Any?>) {
        invoke(value = result)
    }

    companion object {
        /** FlutterError keeps its own fields; any other Throwable gives class name, text, cause and stack trace. */
        @JvmStatic
        fun wrapError(exception: Throwable): List<Any?> =
            if (exception is FlutterError) {
                listOf(exception.code, exception.message, exception.details)
            } else {
                listOf(
                    exception.javaClass.simpleName,
                    exception.toString(),
                    "Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception),
                )
            }
    }
}
