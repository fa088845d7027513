/*
 * Runs Scanner's advertisements flow against Robolectric's BluetoothLeScanner shadow, whose
 * registered callbacks the tests call directly to feed results or failures. It checks that single
 * and batched results come out one at a time and that ending collection stops the scan and removes
 * its callback. It also checks that a start failure becomes an exception with a logged error, and
 * that a failing stopScan is only logged as a warning. RefusingStopScanner takes the shadow's
 * place for that last test.
 */
package app.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.util.Log
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import logging.LogConfig
import logging.LogLevel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowBluetoothLeScanner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ScannerTest {
    private val adapter = BluetoothAdapter.getDefaultAdapter()
    /**
     * Results added here are delivered when a scan starts, and scanCallbacks lists the callbacks
     * still registered.
     */
    private val radio = shadowOf(adapter.bluetoothLeScanner)

    /**
     * A result for the given address with RSSI -60, timestamp 0 and no scan record.
     */
    private fun result(mac: String) = ScanResult(adapter.getRemoteDevice(mac), null, -60, 0L)

    /**
     * Only the messages logged under Ble/Scanner at the given priority.
     */
    private fun logs(priority: Int) = ShadowLog.getLogsForTag("Ble/Scanner").filter { it.type == priority }.map { it.msg }

    @Test
    fun advertisementsComeOneByOneAndCancellingStopsTheScan() = runBlocking {
        // Queued before the scan starts, so it arrives as the first result.
        radio.addScanResult(result("00:00:00:00:00:01"))
        // take(3) ends collection after the third item, which cancels the scan.
        val seen = Scanner(ScanRequest(), LogConfig(LogLevel.Events)).advertisements
            .onEach {
                // When the first result is seen, a batch of two more goes through each registered
                // callback, and the flow must emit them as separate items.
                if (it.address.endsWith("01")) {
                    radio.scanCallbacks.forEach { cb ->
                        cb.onBatchScanResults(listOf(result("00:00:00:00:00:02"), result("00:00:00:00:00:03")))
                    }
                }
            }
            .map { it.address.takeLast(2) }.take(3).toList()
        assertEquals(listOf("01", "02", "03"), seen)
        // Ending the flow removed the scan's callback.
        assertTrue(radio.scanCallbacks.isEmpty())
        assertEquals(listOf("Starting scan without filters", "Stopping scan without filters"), logs(Log.INFO))
    }

    @Test
    fun scanThatCannotStartFailsTheFlow() = runBlocking {
        val scan = async { runCatching { Scanner().advertisements.toList() }.exceptionOrNull() }
        // Waits until the scan has registered, since onScanFailed needs a callback to reach.
        withTimeout(5_000) { while (radio.scanCallbacks.isEmpty()) yield() }
        // Code 2 is reported, and the error line below names it.
        radio.scanCallbacks.forEach { it.onScanFailed(2) }
        val error = scan.await()
        assertTrue(error is IllegalStateException)
        assertEquals("Failed to start scan as app cannot be registered", error!!.message)
        assertEquals(
            listOf("Scan could not be started(code=SCAN_FAILED_APPLICATION_REGISTRATION_FAILED(2))"),
            logs(Log.ERROR),
        )
        // The failed scan also leaves no callback registered.
        assertTrue(radio.scanCallbacks.isEmpty())
    }

    @Test
    @Config(shadows = [RefusingStopScanner::class])
    fun stopScanFailureIsOnlyWarned() = runBlocking {
        radio.addScanResult(result("00:00:00:00:00:01"))
        // first() ends collection after one result, which calls the throwing stopScan, yet the
        // flow still returns its result.
        assertEquals("00:00:00:00:00:01", Scanner().advertisements.first().address)
        val warning = ShadowLog.getLogsForTag("Ble/Scanner").single { it.type == Log.WARN }
        // The message ends with a space, and the IllegalStateException is kept on the log entry as
        // its throwable.
        assertEquals("Failed to stop scan. ", warning.msg)
        assertTrue(warning.throwable is IllegalStateException)
    }
}

/** A radio whose stopScan throws, as Android's does when the adapter is off. */
@Implements(BluetoothLeScanner::class)
class RefusingStopScanner : ShadowBluetoothLeScanner() {
    /**
     * Throws the same message as when the adapter is off, so the scanner's handling of a failed
     * stop can be tested.
     */
    @Implementation
    override fun stopScan(callback: ScanCallback) {
        throw IllegalStateException("BT Adapter is not turned ON")
    }
}
