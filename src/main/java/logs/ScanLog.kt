package logs

import journal.Journal
import java.util.Collections

/**
 * The journal of the current scan, replaced by every startScanner. devices holds the addresses
 * reported in this scan (each once), events every sighting in order.
 */
object ScanLog {
    @Volatile
    @JvmStatic
    var current: Journal? = null

    @JvmField
    val devices: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())

    @JvmField
    val events: MutableList<String> = Collections.synchronizedList(ArrayList())
}
