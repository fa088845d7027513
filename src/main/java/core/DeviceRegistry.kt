package core

import analyzer.Analyzer
import android.content.Context
import java.util.concurrent.ConcurrentHashMap
import search.DeviceSearchService

/**
 * The analyzer devices in use, one per MAC address, and which of them are connected; a device
 * reports the advertisement the search last saw from it.
 */
class DeviceRegistry(val context: Context, private val search: Lazy<DeviceSearchService>) {
    private val devices = ConcurrentHashMap<String, Z7.j>()
    private val connected = ConcurrentHashMap.newKeySet<String>()

    /** The device at [mac], created for the analyzer model its [name] names. */
    fun device(mac: String, name: String): Z7.j =
        devices.getOrPut(mac) {
            val analyzer = Analyzer.forName(name) ?: throw IllegalArgumentException("Unknown analyzer: $name")
            analyzer.create(context, mac, name) { search.value.seen(mac)?.advertisement }
        }

    fun isConnected(mac: String): Boolean = mac in connected

    fun markConnected(mac: String) {
        connected.add(mac)
    }

    /** Drops the device at [mac] once it is disconnected. */
    fun forget(mac: String) {
        connected.remove(mac)
        devices.remove(mac)
    }
}
