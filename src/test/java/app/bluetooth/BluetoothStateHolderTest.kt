/*
 * Checks that BluetoothStateHolder.stateFlow registers a receiver for adapter state broadcasts and
 * emits the EXTRA_STATE of each broadcast, giving BluetoothAdapter.ERROR when a broadcast carries
 * no state.
 */
package app.bluetooth

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BluetoothStateHolderTest {
    @Test
    fun stateFlowGivesTheStateOfEachAdapterBroadcast() = runBlocking {
        // The holder gets the application through ApplicationContext before the flow is collected.
        val app = RuntimeEnvironment.getApplication().also(ApplicationContext::set)
        val change = Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
        // Collecting on another dispatcher keeps this thread free to send broadcasts, and take(2)
        // ends the collection after the two sent below.
        val states = async(Dispatchers.Default) { BluetoothStateHolder.stateFlow.take(2).toList() }
        // Broadcasts sent before the collector has registered its receiver would reach nobody, so
        // the test waits for the registration.
        withTimeout(5_000) { while (!shadowOf(app).hasReceiverForIntent(change)) delay(10) }
        app.sendBroadcast(Intent(change).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_TURNING_OFF))
        app.sendBroadcast(change)
        // Robolectric delivers broadcasts on the main looper, so idling it runs the receiver for
        // both.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(BluetoothAdapter.STATE_TURNING_OFF, BluetoothAdapter.ERROR), withTimeout(5_000) { states.await() })
    }
}
