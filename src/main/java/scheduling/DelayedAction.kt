package scheduling

import app.channel.FirebaseCrashlyticsTestCrash

/** Kind 4, the only one posted: throws the crash call's test crash on the posting looper. */
class DelayedAction(kind: Int) : Runnable {
    override fun run() {
        throw FirebaseCrashlyticsTestCrash()
    }
}
