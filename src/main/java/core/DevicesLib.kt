package core

import concurrency.WorkScope
import scanner.DeviceScanner
import search.DeviceSearchService

/**
 * The devices lib: first is the scanner, second the core that runs device operations. Nothing
 * touches Bluetooth until a scan or an operation starts.
 */
class DevicesLib(config: B2.a_2) {
    val first: DeviceScanner
    val second: DevicesCore

    init {
        val context = config.a
        val search = lazy { DeviceSearchService(context) }
        first = DeviceScanner(DeviceScanner(null, search), WorkScope())
        second = DevicesCore(DeviceRegistry(context, search), WorkScope())
    }
}
