package R7

import logs.LogEvent
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

/**
 * One journal entry: a = when it was added, b = what happened, c = the message, d = optional
 * details. ResultMapper 16 prints it as "a|B|c" plus "|d" when d is set.
 */
@OptIn(ExperimentalTime::class)
class b_2(
    @JvmField val a: Instant,
    @JvmField val b: LogEvent,
    @JvmField val c: String,
    @JvmField val d: String?,
)
