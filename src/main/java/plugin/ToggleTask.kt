/*
 * Runs as a Runnable: applies the collection flag, then replies with the flag read back through
 * api, or with api.failure(e) when either step throws.
 */
package plugin

import app.channel.FirebaseApi
import app.channel.ResultReply
import com.google.firebase.crashlytics.FirebaseCrashlytics

/** setCrashlyticsCollectionEnabled: sets the flag, then replies the flag as now stored. */
class ToggleTask(
    private val enabled: Boolean,
    private val reply: ResultReply,
    private val api: FirebaseApi,
) : Runnable {
    override fun run() {
        try {
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(enabled)
            reply(Result.success(api.isCollectionEnabled()))
        } catch (e: Exception) {
            // Only Exceptions become a failure reply; other Throwables propagate out of run.
            reply(api.failure(e))
        }
    }
}
