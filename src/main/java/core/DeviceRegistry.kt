package core

import analyzer.Analyzer
import android.content.Context
import java.util.concurrent.ConcurrentHashMap
import search.DeviceSearchService

/**
 * The analyzer devices in use, one per MAC address; a device reports the advertisement the search
 * last saw from it.
 */
class DeviceRegistry(private val context: Context, private val search: Lazy<DeviceSearchService>) {
    private val devices = ConcurrentHashMap<String, Z7.AnalyzerDevice>()

    /** The device at [mac], created if [name] names an analyzer model. */
    fun device(mac: String, name: String): Z7.AnalyzerDevice =
        devices.getOrPut(mac) {
            Analyzer.forName(name) ?: throw IllegalArgumentException("Unknown analyzer: $name")
            Z7.AnalyzerDevice(context, mac, name) { search.value.seen(mac)?.advertisement }
        }

    /** Drops the device at [mac] once it is disconnected. */
    fun forget(mac: String) {
        devices.remove(mac)
    }
}
