package analyzer

/**
 * The analyzer models the plugin serves, each recognised by a part of its advertised name
 * (ignoring case).
 */
enum class Analyzer(val deviceName: String) {
    ANALYZER("Analyzer");

    /** This model's device for the analyzer at [address]. */
    fun create(address: String, name: String?): Z7.j = Z7.j(address, name)

    companion object {
        /** The model whose device name the advertised [name] contains, or null. */
        @JvmStatic
        fun forName(name: String?): Analyzer? =
            if (name == null) null else entries.firstOrNull { name.contains(it.deviceName, ignoreCase = true) }
    }
}
