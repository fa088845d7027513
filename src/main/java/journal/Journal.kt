package journal

import R7.b_2 as Entry
import logs.LogEvent
import kotlin.time.Clock
import kotlin.time.ExperimentalTime

/** A time-stamped list of events; kind 1 is the connection journal, kind 2 the scan journal. */
class Journal(val kind: Int) {
    private val list = ArrayList<Entry>()

    /** A copy of the entries, oldest first. */
    val entries: List<Entry>
        get() = synchronized(list) { list.toList() }

    @OptIn(ExperimentalTime::class)
    fun add(event: LogEvent, message: String, details: String?) {
        val entry = Entry(Clock.System.now(), event, message, details)
        synchronized(list) { list.add(entry) }
    }
}
