package app.channel

import android.util.Log
import io.flutter.plugin.common.BasicMessageChannel

/**
 * Replies one channel message with a task's result: success as [value] ([null] for the calls that
 * return nothing), failure as [code, message, details]. The kind tells which call it answers.
 */
class ResultReply(
    private val reply: BasicMessageChannel.Reply<Any>,
    private val kind: Int,
) : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        val error = result.exceptionOrNull()
        if (error != null) {
            reply.reply(wrapError(error))
        } else {
            reply.reply(listOf(if (kind in DATA_KINDS) result.getOrNull() else null))
        }
    }

    private fun wrapError(error: Throwable): List<Any?> =
        if (error is FlutterError) {
            listOf(error.code, error.message, error.details)
        } else {
            listOf(
                error.javaClass.simpleName,
                error.toString(),
                "Cause: " + error.cause + ", Stacktrace: " + Log.getStackTraceString(error),
            )
        }

    companion object {
        /** didCrashOnPreviousExecution (21), checkForUnsentReports (22), setCrashlyticsCollectionEnabled (26). */
        private val DATA_KINDS = setOf(21, 22, 26)
    }
}
