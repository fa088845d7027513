package scheduling

import app.channel.FirebaseCrashlyticsTestCrash

/** A delayed body, by kind: 4 throws the crash call's test crash on the posting looper. */
class DelayedAction(private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            4 -> throw FirebaseCrashlyticsTestCrash()
            else -> throw IllegalArgumentException("Unknown DelayedAction kind $kind")
        }
    }
}
