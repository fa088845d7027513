/*
 * Runs one of 27 small bodies, picked by an integer id: ids 0 through 25, plus an else branch for
 * every other id. Most bodies cast the captured value to the type they need, then call into it.
 * Branches run only for side effects return Unit. Branch 21 is the large one: it builds the
 * camera2 quirk list for one camera by testing Build fields and the camera's lens facing, passing
 * each result through a settings object, and wrapping the list it keeps. Because captured is typed
 * Any?, pairing an id with the wrong kind of object fails with a ClassCastException at that
 * branch's cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.camera.quirks

import B.r

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor as g_2

import C.d0_2
import C.o0_2

import kotlinx.serialization.internal.hashCodeImpl


import O.F0_2
import O.G0_2
import O.I0_2

import R5.v_2

import U6.t_2

import android.app.Activity
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.params.StreamConfigurationMap
import android.os.Build
import android.os.Handler
import android.util.Log
import android.util.Size

import androidx.camera.camera2.compat.quirk.AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk
import androidx.camera.camera2.compat.quirk.AeFpsRangeLegacyQuirk
import androidx.camera.camera2.compat.quirk.AfRegionFlipHorizontallyQuirk
import androidx.camera.camera2.compat.quirk.AspectRatioLegacyApi21Quirk
import androidx.camera.camera2.compat.quirk.CamcorderProfileResolutionQuirk
import androidx.camera.camera2.compat.quirk.CameraNoResponseWhenEnablingFlashQuirk
import androidx.camera.camera2.compat.quirk.CaptureSessionStuckQuirk
import androidx.camera.camera2.compat.quirk.CloseCaptureSessionOnVideoQuirk
import androidx.camera.camera2.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk
import androidx.camera.camera2.compat.quirk.FinalizeSessionOnCloseQuirk
import androidx.camera.camera2.compat.quirk.FlashTooSlowQuirk
import androidx.camera.camera2.compat.quirk.ImageCaptureFailWithAutoFlashQuirk
import androidx.camera.camera2.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk
import androidx.camera.camera2.compat.quirk.ImageCaptureFailedWhenVideoCaptureIsBoundQuirk
import androidx.camera.camera2.compat.quirk.ImageCaptureFlashNotFireQuirk
import androidx.camera.camera2.compat.quirk.ImageCaptureWashedOutImageQuirk
import androidx.camera.camera2.compat.quirk.ImageCaptureWithFlashUnderexposureQuirk
import androidx.camera.camera2.compat.quirk.JpegCaptureDownsizingQuirk
import androidx.camera.camera2.compat.quirk.JpegHalCorruptImageQuirk
import androidx.camera.camera2.compat.quirk.PreviewDelayWhenVideoCaptureIsBoundQuirk
import androidx.camera.camera2.compat.quirk.PreviewOrientationIncorrectQuirk
import androidx.camera.camera2.compat.quirk.PreviewStretchWhenVideoCaptureIsBoundQuirk
import androidx.camera.camera2.compat.quirk.QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk
import androidx.camera.camera2.compat.quirk.TemporalNoiseQuirk
import androidx.camera.camera2.compat.quirk.TextureViewIsClosedQuirk
import androidx.camera.camera2.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk
import androidx.camera.camera2.compat.quirk.UltraWideFlashCaptureUnderexposureQuirk
import androidx.camera.camera2.compat.quirk.YuvImageOnePixelShiftQuirk
import androidx.lifecycle.O_2
import androidx.lifecycle.Y_2
import androidx.lifecycle.u_2

import e.s_2

import kotlinx.coroutines.runBlocking

import java.util.Locale
import java.util.UUID
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor

import t.Q_2

import x3.F5_2
import x3.M5_2
import x3.V5_2

import kotlinx.datetime.internal.format.parser.PlainStringParserOperation as o_2

import flow.M_2
import flow.X0_2

/** Shared body for several small lambdas; [id] selects which one runs against [captured]. */
class QuirkSupplier(@JvmField val id: Int, @JvmField val captured: Any?) : () -> Any? {

    /**
     * Nothing is cached between calls. Each call re-reads captured and recomputes its result, so
     * branch 9 yields a new UUID every time and branch 21 rebuilds its list every time.
     */
    override fun invoke(): Any? {
        when (id) {
            0 -> {
                val target = captured as g_2
                // hashCodeImpl is an internal kotlinx.serialization function. The INVISIBLE_MEMBER
                // and INVISIBLE_REFERENCE suppression at the top of the file is what lets this
                // call compile from outside that library.
                return target.hashCodeImpl(target.typeParameterDescriptors)
            }
            1 -> return (captured as o0_2).d.get() as e0.e_2
            // Here captured is itself a function. It is invoked with no arguments, and its result
            // must be a Handler, or the cast throws.
            2 -> return (captured as () -> Any?)() as Handler
            3 -> return (captured as D.g_2).a() as Executor
            4 -> {
                // c may be null, so the null check below must stay ahead of the isRecording call.
                val state = (captured as E5.AudioRecorder).c
                // Both flags are set only when state exists and state.isRecording() is true. Otherwise this
                // branch does nothing and returns Unit.
                if (state != null && state.isRecording()) {
                    state.recording.set(true)
                    state.paused.set(true)
                }
                return Unit
            }
            // Returns an Iterator over the captured array, not a list, so callers can only walk it
            // once per call.
            5 -> return (captured as Array<Any?>).iterator()
            6 -> {
                val plugin = captured as y4.d_2
                // The safe cast keeps a null Z from throwing, and then Y is used as the Context
                // instead. A non-null Z that is not an Activity still throws ClassCastException.
                val activity: Context? = plugin.Z as Activity?
                return r.B((activity ?: plugin.Y as Context).packageName, ".flutter.share_provider")
            }
            7 -> {
                // runBlocking holds the calling thread until the coroutine from P7.a_2 finishes,
                // so invoke does not return before then. Calling this id on a thread that must
                // stay responsive stalls that thread.
                runBlocking(block = P7.a_2(captured as t_2, null, 2))
                return Unit
            }
            8 -> {
                // The literal "camera" equals Context.CAMERA_SERVICE. If getSystemService returns
                // null, the cast to the non-null CameraManager type throws, not returns null.
                val systemService = (captured as v_2).X.getSystemService("camera")
                return systemService as CameraManager
            }
            9 -> {
                // Each call yields a fresh random UUID in its standard 36-character text form, for
                // example 8-4-4-4-12 hex digits with hyphens.
                val string = UUID.randomUUID().toString()
                return string
            }
            // Returns Unit only after a.await() returns. The wait, if any, is whatever that call
            // does.
            10 -> {
                (captured as X4.a_2).a.await()
                return Unit
            }
            11 -> {
                val owner: u_2 = captured as Z1.e_2
                owner.j().a(Z1.b_2(0, owner))
                return Unit
            }
            12 -> {
                (captured as Z7.AnalyzerDevice).release()
                return Unit
            }
            // The result of O_2.e is returned unchanged. Any null or failure behaviour is that
            // function's own.
            13 -> return O_2.e(captured as Y_2)
            14 -> {
                // This branch ignores captured completely and only writes a fixed debug line.
                Log.d("DEVICES_LIB_ANDROID", "Search complete")
                return Unit
            }
            15 -> return e.q_2(captured as s_2)
            16 -> return (captured as q0.a_2).c.G(34)
            17 -> return A.b_2((captured as t.g_2).X)
            18 -> {
                val metadata = (captured as Q_2).a
                // A missing SCALER_STREAM_CONFIGURATION_MAP entry becomes an IllegalStateException
                // with the "Required value was null." message, so callers never receive null from
                // this id.
                val value = (metadata as d0_2).d(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                    ?: throw IllegalStateException("Required value was null.")
                return value as StreamConfigurationMap
            }
            19 -> {
                val receiver = captured as G5.e_2
                // The receiver passed to unregisterReceiver is the captured object itself, so the
                // same instance that was registered must be the one captured here.
                F5_2.a.unregisterReceiver(receiver)
                return Unit
            }
            20 -> {
                // A null size array falls back to an empty list, so this branch never returns null.
                val sizes: Array<Size>? = (captured as CamcorderProfileResolutionQuirk).a.a(34)
                val resolutions = if (sizes != null) sizes.asList() else emptyList()
                // The debug line is built and written only when w3.d0_2.e approves the tag, so the
                // list is still returned when logging is off.
                if (w3.d0_2.e(3, "CXCP")) {
                    Log.d("CXCP", "supportedResolutions = $resolutions")
                }
                return resolutions
            }
            21 -> {
                val quirkProvider = captured as v.a_2
                val settings = try {
                    // Settings are fetched synchronously through get(). Both checked failures are
                    // rethrown as AssertionError with the same message, so callers see an Error,
                    // not ExecutionException or InterruptedException.
                    G0_2.c.a.c().get() as F0_2
                } catch (error: ExecutionException) {
                    throw AssertionError("Unexpected error in QuirkSettings StateObservable", error)
                } catch (error: InterruptedException) {
                    throw AssertionError("Unexpected error in QuirkSettings StateObservable", error)
                }
                val quirks = ArrayList<Any>()
                val metadata: B.v_2? = quirkProvider.a
                // Every quirk check sits inside this block. With null metadata the list stays
                // empty and the code falls through to the error path at the end.
                if (metadata != null) {
                    // Each check passes its quirk class and a computed default to settings.a. A
                    // quirk is added only when that call returns true, so the boolean built here
                    // is an input, not the final decision.
                    if (settings.a(AeFpsRangeLegacyQuirk::class.java, B.u_2.c(metadata))) {
                        quirks.add(AeFpsRangeLegacyQuirk(metadata))
                    }
                    // LENS_FACING 0 is CameraCharacteristics.LENS_FACING_FRONT, and 1, used in
                    // later checks, is LENS_FACING_BACK. A null facing compares unequal to both.
                    // For example, a Samsung-branded device on SDK 32 with a front lens gives
                    // true, while the same device on SDK 33 gives false.
                    val afRegionFlip = (Build.MANUFACTURER.equals("Samsung", ignoreCase = true) ||
                        Build.BRAND.equals("Samsung", ignoreCase = true)) &&
                        Build.VERSION.SDK_INT < 33 &&
                        ((metadata as d0_2).d(CameraCharacteristics.LENS_FACING) as Int?) == 0
                    if (settings.a(AfRegionFlipHorizontallyQuirk::class.java, afRegionFlip)) {
                        quirks.add(AfRegionFlipHorizontallyQuirk())
                    }
                    B.u_2.c(metadata)
                    // This check and the ones for CaptureSessionStuck, CloseCaptureSessionOnVideo,
                    // FinalizeSessionOnClose and TextureViewIsClosed pass a constant default.
                    // Whether they are added depends only on what settings.a does with that
                    // constant.
                    if (settings.a(AspectRatioLegacyApi21Quirk::class.java, false)) {
                        quirks.add(AspectRatioLegacyApi21Quirk())
                    }
                    if (settings.a(CamcorderProfileResolutionQuirk::class.java, B.u_2.c(metadata))) {
                        // Unlike most quirks here, this one is built with an argument,
                        // quirkProvider.b, so that field has to be set before this branch runs.
                        quirks.add(CamcorderProfileResolutionQuirk(quirkProvider.b))
                    }
                    // The model is upper-cased with Locale.ROOT before the contains test, so
                    // entries in this set only match if stored in upper case. The later lists in
                    // this branch differ: some are tested against upper case, others against lower
                    // case.
                    val noResponseOnFlash = CameraNoResponseWhenEnablingFlashQuirk.a.contains(Build.MODEL.uppercase(Locale.ROOT)) &&
                        ((metadata as d0_2).d(CameraCharacteristics.LENS_FACING) as Int?) == 1
                    if (settings.a(CameraNoResponseWhenEnablingFlashQuirk::class.java, noResponseOnFlash)) {
                        quirks.add(CameraNoResponseWhenEnablingFlashQuirk())
                    }
                    if (settings.a(CaptureSessionStuckQuirk::class.java, false)) {
                        quirks.add(CaptureSessionStuckQuirk())
                    }
                    if (settings.a(CloseCaptureSessionOnVideoQuirk::class.java, true)) {
                        quirks.add(CloseCaptureSessionOnVideoQuirk())
                    }
                    if (settings.a(ConfigureSurfaceToSecondarySessionFailQuirk::class.java, B.u_2.c(metadata))) {
                        quirks.add(ConfigureSurfaceToSecondarySessionFailQuirk())
                    }
                    if (settings.a(FinalizeSessionOnCloseQuirk::class.java, true)) {
                        quirks.add(FinalizeSessionOnCloseQuirk())
                    }
                    // The first matching model prefix decides, based on the lens facing.
                    var flashTooSlow = false
                    // The prefix test is case-sensitive against the upper-cased model, so prefixes
                    // must be upper case. Because of the break, a matching prefix on a front
                    // camera leaves the value false, and later prefixes are not tried.
                    for (prefix in FlashTooSlowQuirk.a) {
                        if (Build.MODEL.uppercase(Locale.ROOT).startsWith(prefix as String, false)) {
                            flashTooSlow = ((metadata as d0_2).d(CameraCharacteristics.LENS_FACING) as Int?) == 1
                            break
                        }
                    }
                    if (settings.a(FlashTooSlowQuirk::class.java, flashTooSlow)) {
                        quirks.add(FlashTooSlowQuirk())
                    }
                    val model = Build.MODEL
                    val autoFlashFails = ImageCaptureFailWithAutoFlashQuirk.a.contains(model.lowercase(Locale.ROOT)) &&
                        ((metadata as d0_2).d(CameraCharacteristics.LENS_FACING) as Int?) == 0
                    if (settings.a(ImageCaptureFailWithAutoFlashQuirk::class.java, autoFlashFails)) {
                        quirks.add(ImageCaptureFailWithAutoFlashQuirk())
                    }
                    // Two routes set this quirk. A model in list b counts only on a front camera,
                    // while a model in list a counts on any lens.
                    val frontFlashNotFire = ImageCaptureFlashNotFireQuirk.b.contains(model.lowercase(Locale.ROOT)) &&
                        ((metadata as d0_2).d(CameraCharacteristics.LENS_FACING) as Int?) == 0
                    val anyFlashNotFire = ImageCaptureFlashNotFireQuirk.a.contains(model.lowercase(Locale.ROOT))
                    if (settings.a(ImageCaptureFlashNotFireQuirk::class.java, frontFlashNotFire || anyFlashNotFire)) {
                        quirks.add(ImageCaptureFlashNotFireQuirk())
                    }
                    val washedOut = ImageCaptureWashedOutImageQuirk.a.contains(model.uppercase(Locale.ROOT)) &&
                        ((metadata as d0_2).d(CameraCharacteristics.LENS_FACING) as Int?) == 1
                    if (settings.a(ImageCaptureWashedOutImageQuirk::class.java, washedOut)) {
                        quirks.add(ImageCaptureWashedOutImageQuirk())
                    }
                    val flashUnderexposure = ImageCaptureWithFlashUnderexposureQuirk.a.contains(model.lowercase(Locale.ROOT)) &&
                        ((metadata as d0_2).d(CameraCharacteristics.LENS_FACING) as Int?) == 1
                    if (settings.a(ImageCaptureWithFlashUnderexposureQuirk::class.java, flashUnderexposure)) {
                        quirks.add(ImageCaptureWithFlashUnderexposureQuirk())
                    }
                    // This check reads Build.DEVICE, not Build.MODEL, so its list must hold
                    // lower-cased device names.
                    val jpegHalCorrupt = JpegHalCorruptImageQuirk.a.contains(Build.DEVICE.lowercase(Locale.ROOT))
                    if (settings.a(JpegHalCorruptImageQuirk::class.java, jpegHalCorrupt)) {
                        quirks.add(JpegHalCorruptImageQuirk())
                    }
                    // The quirk added here is the shared instance JpegCaptureDownsizingQuirk.a,
                    // not a new object.
                    val jpegDownsizingQuirk = JpegCaptureDownsizingQuirk.a
                    val jpegDownsizing = JpegCaptureDownsizingQuirk.b.contains(model.lowercase(Locale.ROOT)) &&
                        ((metadata as d0_2).d(CameraCharacteristics.LENS_FACING) as Int?) == 0
                    if (settings.a(JpegCaptureDownsizingQuirk::class.java, jpegDownsizing)) {
                        quirks.add(jpegDownsizingQuirk)
                    }
                    if (settings.a(PreviewOrientationIncorrectQuirk::class.java, B.u_2.c(metadata))) {
                        quirks.add(PreviewOrientationIncorrectQuirk())
                    }
                    if (settings.a(TextureViewIsClosedQuirk::class.java, false)) {
                        quirks.add(TextureViewIsClosedQuirk())
                    }
                    // The first matching model decides, based on the lens facing.
                    var torchRequired = false
                    for (affectedModel in TorchFlashRequiredFor3aUpdateQuirk.a) {
                        // This is exact equality with the upper-cased model, not a prefix test.
                        // Only the first equal entry sets the value, from the lens facing.
                        if (Build.MODEL.uppercase(Locale.ROOT) == affectedModel as String) {
                            torchRequired = ((metadata as d0_2).d(CameraCharacteristics.LENS_FACING) as Int?) == 0
                            break
                        }
                    }
                    if (settings.a(TorchFlashRequiredFor3aUpdateQuirk::class.java, torchRequired)) {
                        quirks.add(TorchFlashRequiredFor3aUpdateQuirk())
                    }
                    val manufacturer = Build.MANUFACTURER
                    // Each clause needs the manufacturer or brand to match, and the model to equal
                    // the given name ignoring case. Here the case of the model strings does not
                    // matter, unlike the contains tests above.
                    val yuvShift = ((manufacturer.equals("Motorola", ignoreCase = true) || Build.BRAND.equals("Motorola", ignoreCase = true)) && "MotoG3".equals(Build.MODEL, ignoreCase = true)) ||
                        ((manufacturer.equals("Samsung", ignoreCase = true) || Build.BRAND.equals("Samsung", ignoreCase = true)) && "SM-G532F".equals(Build.MODEL, ignoreCase = true)) ||
                        ((manufacturer.equals("Samsung", ignoreCase = true) || Build.BRAND.equals("Samsung", ignoreCase = true)) && "SM-J700F".equals(Build.MODEL, ignoreCase = true)) ||
                        ((manufacturer.equals("Samsung", ignoreCase = true) || Build.BRAND.equals("Samsung", ignoreCase = true)) && "SM-A920F".equals(Build.MODEL, ignoreCase = true)) ||
                        ((manufacturer.equals("Samsung", ignoreCase = true) || Build.BRAND.equals("Samsung", ignoreCase = true)) && "SM-J415F".equals(Build.MODEL, ignoreCase = true)) ||
                        ((manufacturer.equals("Xiaomi", ignoreCase = true) || Build.BRAND.equals("Xiaomi", ignoreCase = true)) && "Mi A1".equals(Build.MODEL, ignoreCase = true))
                    if (settings.a(YuvImageOnePixelShiftQuirk::class.java, yuvShift)) {
                        quirks.add(YuvImageOnePixelShiftQuirk())
                    }
                    val previewStretch = ((manufacturer.equals("Huawei", ignoreCase = true) || Build.BRAND.equals("Huawei", ignoreCase = true)) && "HUAWEI ALE-L04".equals(Build.MODEL, ignoreCase = true)) ||
                        ((manufacturer.equals("Samsung", ignoreCase = true) || Build.BRAND.equals("Samsung", ignoreCase = true)) && "sm-j320f".equals(Build.MODEL, ignoreCase = true)) ||
                        ((manufacturer.equals("Samsung", ignoreCase = true) || Build.BRAND.equals("Samsung", ignoreCase = true)) && "sm-j700f".equals(Build.MODEL, ignoreCase = true)) ||
                        ((manufacturer.equals("Samsung", ignoreCase = true) || Build.BRAND.equals("Samsung", ignoreCase = true)) && "sm-j111f".equals(Build.MODEL, ignoreCase = true)) ||
                        ((manufacturer.equals("Oppo", ignoreCase = true) || Build.BRAND.equals("Oppo", ignoreCase = true)) && "A37F".equals(Build.MODEL, ignoreCase = true)) ||
                        ((manufacturer.equals("Samsung", ignoreCase = true) || Build.BRAND.equals("Samsung", ignoreCase = true)) && "sm-j510fn".equals(Build.MODEL, ignoreCase = true))
                    if (settings.a(PreviewStretchWhenVideoCaptureIsBoundQuirk::class.java, previewStretch)) {
                        quirks.add(PreviewStretchWhenVideoCaptureIsBoundQuirk())
                    }
                    // Any Huawei manufacturer or brand qualifies, whatever the model or lens.
                    val previewDelay = manufacturer.equals("Huawei", ignoreCase = true) || Build.BRAND.equals("Huawei", ignoreCase = true)
                    if (settings.a(PreviewDelayWhenVideoCaptureIsBoundQuirk::class.java, previewDelay)) {
                        quirks.add(PreviewDelayWhenVideoCaptureIsBoundQuirk())
                    }
                    val quickSuccessiveFails = (manufacturer.equals("Samsung", ignoreCase = true) || Build.BRAND.equals("Samsung", ignoreCase = true)) &&
                        B.u_2.c(metadata)
                    if (settings.a(QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk::class.java, quickSuccessiveFails)) {
                        quirks.add(QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk())
                    }
                    // The || chain short-circuits, so once a test is true the later V5_2 and
                    // D0.a_2 calls are skipped. The inline test needs both the model "pixel 4 xl"
                    // and SDK 29 exactly.
                    val captureFailsWithVideo = V5_2.a() || V5_2.b() || V5_2.g() || V5_2.d() ||
                        ("pixel 4 xl".equals(Build.MODEL, ignoreCase = true) && Build.VERSION.SDK_INT == 29) ||
                        V5_2.c() || V5_2.f() || V5_2.e() || D0.a_2.f()
                    if (settings.a(ImageCaptureFailedWhenVideoCaptureIsBoundQuirk::class.java, captureFailsWithVideo)) {
                        quirks.add(ImageCaptureFailedWhenVideoCaptureIsBoundQuirk())
                    }
                    val currentModel = Build.MODEL
                    // The model must equal "Pixel 8" ignoring case, and the lens must face front.
                    // The quirk class is passed alone, with no lens argument.
                    val temporalNoise = "Pixel 8".equals(currentModel, ignoreCase = true) &&
                        ((metadata as d0_2).d(CameraCharacteristics.LENS_FACING) as Int?) == 0
                    if (settings.a(TemporalNoiseQuirk::class.java, temporalNoise)) {
                        quirks.add(TemporalNoiseQuirk())
                    }
                    // D0.a_2.f() is also part of the video-bound check above, so a true result
                    // there raises both quirks.
                    val snapshotFails = ImageCaptureFailedForVideoSnapshotQuirk.a.contains(currentModel.lowercase(Locale.ROOT)) ||
                        D0.a_2.f() ||
                        ((manufacturer.equals("Huawei", ignoreCase = true) || Build.BRAND.equals("Huawei", ignoreCase = true)) && "FIG-LX1".equals(currentModel, ignoreCase = true))
                    if (settings.a(ImageCaptureFailedForVideoSnapshotQuirk::class.java, snapshotFails)) {
                        quirks.add(ImageCaptureFailedForVideoSnapshotQuirk())
                    }
                    if (settings.a(AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk::class.java, M5_2.a())) {
                        quirks.add(AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk())
                    }
                    // The first matching model prefix decides, based on the lens facing.
                    var ultraWideUnderexposure = false
                    for (prefix in UltraWideFlashCaptureUnderexposureQuirk.a) {
                        // Here the model is lower-cased before a case-sensitive prefix test, so
                        // these prefixes must be lower case, unlike the upper-case prefixes in
                        // FlashTooSlowQuirk.a.
                        if (Build.MODEL.lowercase(Locale.ROOT).startsWith(prefix as String, false)) {
                            ultraWideUnderexposure = ((metadata as d0_2).d(CameraCharacteristics.LENS_FACING) as Int?) == 1
                            break
                        }
                    }
                    if (settings.a(UltraWideFlashCaptureUnderexposureQuirk::class.java, ultraWideUnderexposure)) {
                        quirks.add(UltraWideFlashCaptureUnderexposureQuirk())
                    }
                    // The wrapped list keeps the order of the checks above. It is logged under the
                    // CameraQuirks tag through I0_2.d before being returned.
                    val cameraQuirks = I0_2(quirks)
                    w3.d0_2.a("CameraQuirks", "camera2 CameraQuirks = " + I0_2.d(cameraQuirks))
                    return cameraQuirks
                }
                // On this path quirks is still empty, since nothing is added before the metadata
                // check. The caller gets an empty wrapper, not an exception.
                if (w3.d0_2.e(6, "CXCP")) {
                    Log.e("CXCP", "Failed to enable quirks: camera metadata injection failed")
                }
                return I0_2(quirks)
            }
            22 -> return (captured as w.e_2).a.get() as M_2
            // The result is whatever a returns when given the
            // UltraWideFlashCaptureUnderexposureQuirk class, reached through the captured object's
            // a.a() chain.
            23 -> return (captured as w.q_2).a.a().a(UltraWideFlashCaptureUnderexposureQuirk::class.java)
            // The text from b() is added with no quotes, unlike branch 25, which wraps its string
            // in single quotes.
            24 -> return "Unexpected end of input: yet to parse " + (captured as x7.f_2).b()
            25 -> {
                val lexer = captured as o_2<*>
                // Wraps the lexer's string in single quotes after the fixed prefix: a string
                // of "x" gives "Unexpected end of input: yet to parse 'x'".
                return "Unexpected end of input: yet to parse '" + lexer.string + '\''
            }
            else -> return (captured as M_2).h.get() as X0_2
        }
    }
}
