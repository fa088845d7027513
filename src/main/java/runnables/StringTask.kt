/*
 * Runs one string call on the crash-reporting instance and replies once: success with Unit, or
 * api.failure(e) when an Exception is thrown.
 */
package runnables

import app.channel.FirebaseApi
import app.channel.ResultReply
import com.google.firebase.crashlytics.FirebaseCrashlytics

/** The crash-reporting calls with one string, by kind: 20 log(message), 19 setUserIdentifier(id). */
class StringTask(
    private val value: String,
    private val reply: ResultReply,
    private val api: FirebaseApi,
    private val kind: Int,
) : Runnable {
    override fun run() {
        try {
            val crashlytics = FirebaseCrashlytics.getInstance()
            // Any kind other than 20 takes the setUserId path, not only 19.
            if (kind == 20) crashlytics.log(value) else crashlytics.setUserId(value)
            reply(Result.success(Unit))
        } catch (e: Exception) {
            reply(api.failure(e))
        }
    }
}
