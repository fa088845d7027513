/*
 * Holds recordError's argument and its stack frames, each converting to and from the positional
 * list the codec carries; toList and fromList must keep the same field order.
 */
package app.channel

/** recordError's argument: the Dart error and where it was thrown. */
data class RecordErrorRequest(
    val exception: String,
    val information: String,
    val reason: String? = null,
    val fatal: Boolean,
    val buildId: String,
    val loadingUnits: List<String>,
    val stackTraceElements: List<CrashlyticsStackFrame>,
) {
    fun toList(): List<Any?> =
        listOf(exception, information, reason, fatal, buildId, loadingUnits, stackTraceElements)

    companion object {
        // A slot of the wrong type throws ClassCastException. Slot 6's frames arrive already
        // decoded through the codec's frame tag.
        @Suppress("UNCHECKED_CAST")
        fun fromList(list: List<Any?>) = RecordErrorRequest(
            list[0] as String,
            list[1] as String,
            list[2] as String?,
            list[3] as Boolean,
            list[4] as String,
            list[5] as List<String>,
            list[6] as List<CrashlyticsStackFrame>,
        )
    }
}

/** One Dart stack frame. */
data class CrashlyticsStackFrame(
    val className: String? = null,
    val method: String,
    val file: String,
    val line: String,
) {
    fun toList(): List<Any?> = listOf(className, method, file, line)

    companion object {
        // The line slot goes through toString, so either a number or a string is accepted; a null
        // slot becomes "null".
        fun fromList(list: List<Any?>) = CrashlyticsStackFrame(
            list[0] as String?,
            list[1] as String,
            list[2] as String,
            list[3].toString(),
        )
    }
}
