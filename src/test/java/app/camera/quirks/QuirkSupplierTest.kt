/*
 * Checks which camera quirks are reported for a faked device maker and model combined with a faked
 * lens direction and hardware level. It also checks what QuirkSupplier returns for several pairs
 * of an integer and a receiver. The helpers set the static Build fields and build shadow
 * CameraCharacteristics. quirks() turns a() of the object it is given into text through I0_2.d and
 * splits that text on " | ", so the order of the names can be compared.
 */
package app.camera.quirks

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraCharacteristics.*
import android.hardware.camera2.CameraManager
import android.os.Build
import androidx.camera.camera2.compat.quirk.CamcorderProfileResolutionQuirk
import O.I0_2
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class QuirkSupplierTest {
    /**
     * Only LENS_FACING and INFO_SUPPORTED_HARDWARE_LEVEL are set on the shadow characteristics,
     * and every other key is left unset.
     */
    private fun metadata(facing: Int, level: Int) = C.d0_2(ShadowCameraCharacteristics.newCameraCharacteristics().also {
        shadowOf(it).set(LENS_FACING, facing)
        shadowOf(it).set(INFO_SUPPORTED_HARDWARE_LEVEL, level)
    })

    /**
     * BRAND is written by reflection and gets the same value as the manufacturer, so a brand check
     * and a manufacturer check see the same name.
     */
    private fun device(maker: String, model: String) {
        ShadowBuild.setManufacturer(maker)
        ShadowBuild.setModel(model)
        ReflectionHelpers.setStaticField(Build::class.java, "BRAND", maker)
    }

    /**
     * The separator is the exact three-character text " | ". An empty joined text splits into one
     * empty string, which the last assertion of the first test relies on.
     */
    private fun quirks(cameraQuirks: v.a_2) = I0_2.d(cameraQuirks.a()).split(" | ")

    @Test
    fun quirksAreDetectedFromBuildLensAndHardwareLevel() {
        // The expected list follows the order in which the names appear in the joined text, so
        // reordering them fails the assertion even when the set of names is the same.
        device("samsung", "SM-G532F")
        assertEquals(listOf("AeFpsRangeLegacyQuirk", "CamcorderProfileResolutionQuirk", "CloseCaptureSessionOnVideoQuirk",
            "ConfigureSurfaceToSecondarySessionFailQuirk", "FinalizeSessionOnCloseQuirk", "PreviewOrientationIncorrectQuirk",
            "YuvImageOnePixelShiftQuirk", "QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk"),
            quirks(v.a_2(metadata(LENS_FACING_FRONT, INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY), null)))

        device("HUAWEI", "HUAWEI ALE-L04")
        val huawei = v.a_2(metadata(LENS_FACING_BACK, INFO_SUPPORTED_HARDWARE_LEVEL_FULL), null)
        assertEquals(listOf("CloseCaptureSessionOnVideoQuirk", "FinalizeSessionOnCloseQuirk", "PreviewStretchWhenVideoCaptureIsBoundQuirk",
            "PreviewDelayWhenVideoCaptureIsBoundQuirk"), quirks(huawei))
        // The same back-facing FULL-level object, passed through w.q_2, must make QuirkSupplier
        // with 23 return false for this device.
        assertEquals(false, QuirkSupplier(23, w.q_2(huawei)).invoke())
        // With both arguments null no quirk name is produced, so the only element is the empty
        // string.
        assertEquals(listOf(""), quirks(v.a_2(null, null)))
    }

    @Test
    fun cameraLookups() {
        assertTrue(QuirkSupplier(8, R5.v_2(RuntimeEnvironment.getApplication())).invoke() is CameraManager)
        // A CamcorderProfileResolutionQuirk built around u.i_2(null, null) yields an empty list.
        assertEquals(emptyList<Any>(), QuirkSupplier(20, CamcorderProfileResolutionQuirk(u.i_2(null, null))).invoke())
        // The characteristics carry only the two keys set by metadata. The message "Required value
        // was null." is the default text of Kotlin's checkNotNull, which throws
        // IllegalStateException.
        val noMap = QuirkSupplier(18, t.Q_2(metadata(LENS_FACING_BACK, INFO_SUPPORTED_HARDWARE_LEVEL_FULL)))
        assertEquals("Required value was null.", assertThrows(IllegalStateException::class.java) { noMap.invoke() }.message)
    }
}
