/*
 * Runs one Crashlytics call without arguments, chosen by kind, and replies with its value or its
 * failure. Any Exception is turned into the plugin's error reply through api.failure.
 */
package execution

import app.channel.FirebaseApi
import app.channel.ResultReply
import com.google.android.gms.tasks.Tasks
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The crash-reporting calls without arguments, by kind: 23 checkForUnsentReports, 24
 * didCrashOnPreviousExecution, 25 deleteUnsentReports, 26 sendUnsentReports.
 */
class ReplyTask(
    private val kind: Int,
    private val reply: ResultReply,
    private val api: FirebaseApi,
) : Runnable {
    override fun run() {
        try {
            val crashlytics = FirebaseCrashlytics.getInstance()
            val value: Any? = when (kind) {
                // Tasks.await blocks until the check completes and throws if called on the main
                // thread, so run must execute off it.
                23 -> Tasks.await(crashlytics.checkForUnsentReports())
                24 -> crashlytics.didCrashOnPreviousExecution()
                25 -> crashlytics.deleteUnsentReports()
                else -> crashlytics.sendUnsentReports()
            }
            reply(Result.success(value))
        } catch (e: Exception) {
            reply(api.failure(e))
        }
    }
}
