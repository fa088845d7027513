package app.channel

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
        // Every task fails through FirebaseApi.failure, so an error is always a FlutterError.
        val error = result.exceptionOrNull() as FlutterError?
        if (error != null) {
            reply.reply(listOf(error.code, error.message, error.details))
        } else {
            reply.reply(listOf(if (kind in DATA_KINDS) result.getOrNull() else null))
        }
    }

    companion object {
        /** didCrashOnPreviousExecution (21), checkForUnsentReports (22), setCrashlyticsCollectionEnabled (26). */
        private val DATA_KINDS = setOf(21, 22, 26)
    }
}
