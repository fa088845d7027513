/*
 * Checks two behaviours reached through GattLambda and ScanTask. Kinds 18 and 19 write their
 * completion lines under the CXCP tag only once that tag is loggable at DEBUG. ScanTask builds a
 * graph configuration from lazily supplied maps and session values, with a fallback when the
 * session is not valid.
 */
package app.bluetooth

import android.util.Log
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ScanTaskCameraTest {
    @Test
    fun torchAndFlashCompletionAreLoggedAtCxcpDebugOnly() {
        // Before setLoggable, the CXCP tag is not loggable at DEBUG and nothing is written.
        GattLambda(18).invoke(null)
        assertTrue(ShadowLog.getLogsForTag("CXCP").isEmpty())
        ShadowLog.setLoggable("CXCP", Log.DEBUG)
        GattLambda(18).invoke(null)
        // Kind 19 writes its completion line even when it is given an exception.
        GattLambda(19).invoke(IllegalStateException("failed"))
        assertEquals(listOf("setTorchIfRequired: torch control completed", "setExternalFlashAeModeAsync: state3AControl.updateSignal completed"),
            ShadowLog.getLogsForTag("CXCP").map { it.msg })
    }

    @Test
    fun cameraGraphConfigTakesTheSessionTypeOfAValidSession() {
        val chip = t.B_2()
        val coupling = object : y.h_2(null, null, null, null, null, null, null, null, null) {
            // Returns its own inputs, apart from extra, as a list so the test can see what
            // ScanTask passed.
            override fun a(operatingMode: Int, overrides: Any?, isExtension: Boolean, chip: Any?, extra: Any?, streams: Map<*, *>?, parameters: Map<*, *>?) =
                listOf(operatingMode, (overrides as O.Q0_2?)?.h, isExtension, chip, streams, parameters)
        }
        // Builds a ScanTask from lazily supplied stream and parameter maps and the two values made
        // from valid and type, then runs it.
        fun config(valid: Boolean, type: Int) =
            ScanTask(t.H_2(lazyOf(mapOf("s" to 1)), lazyOf(mapOf("p" to 2)), lazyOf(O.P0(valid)), lazyOf(O.Q0_2(type))), coupling, chip, 1).invoke()
        // With a valid session of type 1, the operating mode and the overrides' h are both 1, and
        // the chip and both maps pass through unchanged.
        assertEquals(listOf(1, 1, false, chip, mapOf("s" to 1), mapOf("p" to 2)), config(true, 1))
        assertEquals(listOf(7, 7), (config(true, 7) as List<*>).take(2))
        assertEquals(listOf(0, 0), (config(true, 0) as List<*>).take(2))
        // When the session is not valid, the mode falls back to 0 and no overrides are passed.
        assertEquals(listOf(0, null), (config(false, 1) as List<*>).take(2))
    }
}
