package analyzer

import android.content.Context
import info.AdvertisementInfo

/**
 * The analyzer models the plugin serves, each recognised by a part of its advertised name
 * (ignoring case).
 */
enum class Analyzer(val deviceName: String) {
    ANALYZER("Analyzer");

    /** This model's device for the analyzer at [address]. */
    fun create(context: Context, address: String, name: String?, advertisement: () -> AdvertisementInfo?): Z7.j =
        Z7.j(context, address, name, advertisement)

    companion object {
        /** The model whose device name the advertised [name] contains, or null. */
        @JvmStatic
        fun forName(name: String?): Analyzer? =
            if (name == null) null else entries.firstOrNull { name.contains(it.deviceName, ignoreCase = true) }
    }
}
