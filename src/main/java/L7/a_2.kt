package L7

/**
 * One analysis the analyzer stored: its position in the device's record list and the 16-bit value
 * decoded from the record. [a] gives the map sent to Dart (codec types only).
 */
data class a_2(val index: Int, val value: Int) {
    fun a(): Map<String, Any?> = mapOf("index" to index, "value" to value)
}
