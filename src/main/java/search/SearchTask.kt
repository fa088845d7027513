package search

import app.bluetooth.Scanner
import info.AdvertisementInfo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import model.BondState
import model.FoundDevice

/**
 * The live search: a BLE scan whose advertisements go to [service] as FoundDevices until the
 * search is stopped; a scan failure ends the search with that failure. completion is the unused
 * continuation slot of the compiled task.
 */
class SearchTask(
    private val service: DeviceSearchService,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            Scanner().advertisements.collect {
                val info = AdvertisementInfo(it.rssi, it.txPower, it.isConnectable, it.uuids.map { uuid -> uuid.toString() }, it.manufacturerData)
                val bond = BondState.entries.getOrElse(it.scanResult.device.bondState - 10) { BondState.NONE }
                service.report(FoundDevice(it.address, it.name ?: "", info, bond))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            service.fail(e)
        }
    }
}
