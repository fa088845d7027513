package analyzer

/**
 * The analyzer models the plugin serves, each recognised by a part of its advertised name
 * (ignoring case).
 */
enum class Analyzer(val deviceName: String) {
    ANALYZER("Analyzer");

    companion object {
        /** The model whose device name the advertised [name] contains, or null. */
        fun forName(name: String): Analyzer? = entries.firstOrNull { name.contains(it.deviceName, ignoreCase = true) }
    }
}
