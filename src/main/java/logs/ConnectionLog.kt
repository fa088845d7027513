package logs

import journal.Journal

/** The journal of connections and device operations; it exists from the first connection on. */
object ConnectionLog {
    @Volatile
    @JvmStatic
    var current: Journal? = null

    /** The journal, created on first use. */
    @JvmStatic
    fun journal(): Journal = synchronized(this) { current ?: Journal(1).also { current = it } }
}
