/*
 * Drives Peripheral against Robolectric's Bluetooth shadows, with one remote device whose Device
 * Information service holds a readable model characteristic. Each test builds a Peripheral through
 * a connection interceptor that plays the stack's answer to connectGatt. It then checks the state
 * flow, the discovered services, the thread and order of reads, and the log lines written under
 * Ble/Peripheral. Probe characteristics record the thread of each read and can hold a read open,
 * which lets a test see a request in flight and cancel it.
 */
package app.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattCharacteristic.PERMISSION_READ
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_READ
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import logging.LogConfig
import logging.LogLevel
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * Expands a 16-bit id into the Bluetooth base UUID, so 0x2a24 becomes
 * 00002a24-0000-1000-8000-00805f9b34fb.
 */
private fun uuid(id: Int) = UUID.fromString(String.format("0000%04x-0000-1000-8000-00805f9b34fb", id))

/** A characteristic that records the thread of each read request and may hold it at [gate]. */
private class Probe(id: Int, properties: Int = PROPERTY_READ) : BluetoothGattCharacteristic(uuid(id), properties, PERMISSION_READ) {
    // Filled on the reading thread and polled from the test thread, hence a thread-safe queue.
    val readers = LinkedBlockingQueue<Thread>()
    // Volatile so that a latch set or cleared by the test is seen by the thread doing the read.
    @Volatile var gate: CountDownLatch? = null

    // Each read served by the shadow passes through here, so it is recorded before the value is
    // returned; while a gate is set the read blocks for up to five seconds, which keeps the
    // request in flight.
    @Deprecated("")
    override fun getValue(): ByteArray? {
        readers.add(Thread.currentThread())
        gate?.await(5, TimeUnit.SECONDS)
        return super.getValue()
    }
}

/** One remote device (Robolectric's shadows) with a Device Information service. */
@RunWith(RobolectricTestRunner::class)
class PeripheralTest {
    /**
     * A fixed address, so every log line starts with the same prefix, which logs() strips.
     */
    private val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55")
    private val info = BluetoothGattService(uuid(0x180a), BluetoothGattService.SERVICE_TYPE_PRIMARY)
    private val model = Probe(0x2a24).also { it.setValue("M1"); info.addCharacteristic(it) }
    /**
     * Each connectGatt adds a new BluetoothGatt to the shadow, so last() is the one made by the
     * latest connect.
     */
    private val gatt: BluetoothGatt get() = shadowOf(device).bluetoothGatts.last()

    /**
     * Peripheral starts its messages with the device address; removing it lets tests compare the
     * bare text.
     */
    private fun logs() = ShadowLog.getLogsForTag("Ble/Peripheral").map { it.msg.removePrefix("${device.address} ") }

    /** [onConnect] plays the stack's answer to connectGatt; by default the link comes up at once. */
    private fun peripheral(timeout: Long = 5_000, onConnect: (BluetoothGatt) -> Unit = { shadowOf(it).notifyConnection(device.address) }): Peripheral {
        // Runs on each connectGatt: the service is made discoverable first, so discovery after the
        // link comes up finds it, and then onConnect plays the answer.
        shadowOf(device).setGattConnectionInterceptor { gatt ->
            shadowOf(gatt).addDiscoverableService(info)
            onConnect(gatt)
        }
        // The Events log level writes the step-by-step lines that the tests compare.
        return Peripheral(RuntimeEnvironment.getApplication(), device, config = LogConfig(LogLevel.Events), disconnectTimeout = timeout)
    }

    /**
     * Returns a Peripheral already connected; the timeout keeps a connect that never finishes from
     * hanging the test.
     */
    private suspend fun connected(timeout: Long = 5_000, onConnect: (BluetoothGatt) -> Unit = { shadowOf(it).notifyConnection(device.address) }) =
        peripheral(timeout, onConnect).also { withTimeout(5_000) { it.connect() } }

    @Test
    fun connectMovesThroughTheStatesAndDiscoversServices() = runBlocking {
        // onConnect does nothing, so the link stays down until the test reports it.
        val peripheral = peripheral(onConnect = {})
        // UNDISPATCHED runs connect on this thread up to its first suspension, so the state is
        // already ConnectingBluetooth when it is checked.
        val connecting = async(start = CoroutineStart.UNDISPATCHED) { peripheral.connect() }
        assertSame(ConnectingBluetooth.INSTANCE, peripheral.state.value)
        shadowOf(gatt).notifyConnection(device.address)
        val scope = withTimeout(5_000) { connecting.await() }
        // The scope that connect returns is the one the Connected state carries.
        assertSame(scope, (withTimeout(5_000) { peripheral.state.first { it is Connected } } as Connected).scope)
        assertEquals(listOf(info.uuid), peripheral.services!!.map { it.uuid })
        // Connecting, the stack's answer with newState 2, service discovery and its response, then
        // Connected.
        assertEquals(listOf("Connecting", "onConnectionStateChange(status=0, newState=2)", "Discovering services",
            "Response(response=OnServicesDiscovered(status=0, services=1))", "Discovered 1 services", "Connected"), logs())

        // The peripheral reports changed services: they are discovered again (StateCollector).
        shadowOf(gatt).addDiscoverableService(BluetoothGattService(uuid(0x180f), BluetoothGattService.SERVICE_TYPE_PRIMARY))
        shadowOf(gatt).gattCallback.onServiceChanged(gatt)
        // Services are discovered again in the background, so the test polls until both are
        // listed.
        withTimeout(5_000) { while (peripheral.services!!.size != 2) delay(10) }
    }

    @Test
    fun readsOnTheConnectionsOwnThreadAndARefusedReadThrows() = runBlocking {
        val peripheral = connected()
        // The read returns the stored value M1.
        assertArrayEquals("M1".toByteArray(), peripheral.read(model))
        val thread = model.readers.single()
        // The read ran on the connection's own thread, whose name starts with ble-gatt-, not on
        // the test's thread.
        assertTrue(thread.name, thread.name.startsWith("ble-gatt-"))

        val unreadable = Probe(0x2a25, properties = 0).also { info.addCharacteristic(it) }
        // A characteristic with no properties makes read throw this exception type, and the next
        // read still succeeds, so a refused read does not block later requests.
        assertTrue(runCatching { peripheral.read(unreadable) }.exceptionOrNull() is F3.d_2)
        assertArrayEquals("M1".toByteArray(), peripheral.read(model))

        peripheral.disconnect()
        // Disconnecting ends the connection's thread, which join and isAlive confirm.
        thread.join(5_000)
        assertFalse(thread.isAlive)
    }

    @Test
    fun oneRequestAtATimeAndALateResponseIsTakenOff() = runBlocking {
        val peripheral = connected()
        // The stack takes this read but answers only when told to.
        val held = Probe(0x2a26).also { info.addCharacteristic(it) }
        val first = async { peripheral.read(held) }
        // The second read starts only after the first has reached the stack, so it must queue
        // behind it.
        withTimeout(5_000) { while (held.readers.isEmpty()) yield() }
        // Started undispatched so that it is queued at once; it is served only after the first
        // request gets its answer.
        val second = async(start = CoroutineStart.UNDISPATCHED) { peripheral.read(model) }
        // Hands the first read its answer, the single byte 7, which frees the queue for the second
        // read.
        shadowOf(gatt).gattCallback.onCharacteristicRead(gatt, held, byteArrayOf(7), BluetoothGatt.GATT_SUCCESS)
        assertArrayEquals(byteArrayOf(7), withTimeout(5_000) { first.await() })
        assertArrayEquals("M1".toByteArray(), withTimeout(5_000) { second.await() })

        // Cancelled while the request runs: its response is taken off and logged, the next read is served.
        model.gate = CountDownLatch(1)
        model.readers.clear()
        val cancelled = async { peripheral.read(model) }
        yield()
        // Waits until the read reaches getValue, then cancels before opening the gate, so the
        // response arrives for a caller that is gone.
        model.readers.poll(5, TimeUnit.SECONDS)
        cancelled.cancel()
        model.gate!!.countDown()
        // The cancelled caller gets a CancellationException, not the late value.
        assertTrue(runCatching { cancelled.await() }.exceptionOrNull() is kotlin.coroutines.cancellation.CancellationException)
        // Cleared so the next read of model is not held.
        model.gate = null
        assertTrue(logs().any { it.startsWith("Discarded response to cancelled request(response=OnCharacteristicRead(") })
        // A new read gets its own response, not the one that was thrown away.
        assertArrayEquals("M1".toByteArray(), withTimeout(5_000) { peripheral.read(model) })
    }

    @Test
    fun disconnectThenClose() = runBlocking {
        val peripheral = connected()
        // The gatt is already closed when disconnect returns, as the next check shows.
        peripheral.disconnect()
        assertTrue(shadowOf(gatt).isClosed)
        assertEquals("Disconnected", peripheral.state.first { it is Disconnected }.toString())
        // After Connected: wait for running connection tasks, disconnect, the stack's answer with
        // newState 0, then close.
        assertEquals(listOf("Waiting for connection tasks to complete", "Disconnecting",
            "onConnectionStateChange(status=0, newState=0)", "Disconnected", "Closing", "Closed"),
            logs().dropWhile { it != "Connected" }.drop(1))
    }

    @Test
    fun remoteDisconnectClosesAndKeepsItsStatus() = runBlocking {
        val peripheral = connected()
        // The shadow reports a disconnect with status 8 that the app did not ask for.
        shadowOf(device).simulateGattConnectionChange(8, BluetoothProfile.STATE_DISCONNECTED)
        // After a remote disconnect, closing runs in the background, so the test polls until the
        // gatt is closed and the last log line is Closed.
        withTimeout(5_000) { while (!shadowOf(gatt).isClosed || logs().last() != "Closed") delay(10) }
        // The status of the remote disconnect is kept as the cause and printed as Disconnected(8).
        assertEquals("Disconnected(8)", peripheral.state.first { it is Disconnected }.toString())
    }

    @Test
    fun disconnectTimeoutIsLoggedNotThrown() = runBlocking {
        // The link comes up without the stand-in radio knowing, so gatt.disconnect() gets no answer.
        val peripheral = connected(timeout = 200) {
            // Calls the callback directly with CONNECTED instead of going through
            // notifyConnection.
            shadowOf(it).gattCallback.onConnectionStateChange(it, 0, BluetoothProfile.STATE_CONNECTED)
        }
        // With a timeout of 200, disconnect stops waiting, logs the timeout, and still closes and
        // reaches Disconnected.
        peripheral.disconnect()
        assertTrue(logs().contains("Timed out after 200 waiting for disconnect"))
        assertTrue(shadowOf(gatt).isClosed)
        assertEquals("Disconnected", peripheral.state.first { it is Disconnected }.toString())
    }
}
