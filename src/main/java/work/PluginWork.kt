/*
 * Runs one Crashlytics operation as a Runnable and reports the outcome through reply. The first
 * constructor fixes kind to SET_CUSTOM_KEY; the second takes kind from its caller, and run records
 * an error only when kind equals RECORD_ERROR. An exception from either path goes through
 * api.failure and is replied in place of Result.success. Recording sets the build id, loading
 * units and custom keys, then builds a FlutterException whose stack trace comes from the Dart
 * frames and records it as fatal or non-fatal.
 */
package work

import android.os.Handler
import android.util.Log
import app.channel.CrashlyticsStackFrame
import app.channel.FirebaseApi
import app.channel.RecordErrorRequest
import app.channel.ResultReply
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.FlutterFirebaseCrashlyticsInternal

/** setCustomKey(key, value), or recordError(request) (kind 6). */
class PluginWork private constructor(
    private val kind: Int,
    private val key: String?,
    private val value: String?,
    private val request: RecordErrorRequest?,
    private val api: FirebaseApi,
    private val reply: ResultReply,
    private val mainHandler: Handler?,
) : Runnable {
    constructor(key: String, value: String, reply: ResultReply, api: FirebaseApi) :
        this(SET_CUSTOM_KEY, key, value, null, api, reply, null)

    constructor(request: RecordErrorRequest, api: FirebaseApi, reply: ResultReply, mainHandler: Handler, kind: Int) :
        this(kind, null, null, request, api, reply, mainHandler)

    override fun run() {
        try {
            if (kind == RECORD_ERROR) {
                recordError(request!!)
            } else {
                FirebaseCrashlytics.getInstance().setCustomKey(key!!, value!!)
            }
            reply(Result.success(Unit))
        } catch (e: Exception) {
            reply(api.failure(e))
        }
    }

    private fun recordError(request: RecordErrorRequest) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        if (request.buildId.isNotEmpty()) {
            FlutterFirebaseCrashlyticsInternal.setFlutterBuildId(request.buildId)
        }
        FlutterFirebaseCrashlyticsInternal.setLoadingUnits(request.loadingUnits)
        val reason = request.reason
        val exception = if (reason != null) {
            // With exception "StateError" and reason "building", the reason key becomes "thrown
            // building" and the message "StateError. Error thrown building.".
            val thrownReason = "thrown $reason"
            // The sink, when present, is called from a task posted to mainHandler, not from the
            // thread running this work.
            api.testEventSink?.let { sink -> mainHandler!!.post { sink.success(thrownReason) } }
            crashlytics.setCustomKey(FLUTTER_ERROR_REASON, thrownReason)
            FlutterException("${request.exception}. Error thrown $reason.")
        } else {
            FlutterException(request.exception)
        }
        crashlytics.setCustomKey(FLUTTER_ERROR_EXCEPTION, request.exception)
        // Frames that cannot be converted come back null and are dropped, so the trace may hold
        // fewer entries than the Dart list.
        exception.stackTrace = request.stackTraceElements.mapNotNull(::stackTraceElement).toTypedArray()
        if (request.information.isNotEmpty()) {
            crashlytics.log(request.information)
        }
        if (request.fatal) {
            FlutterFirebaseCrashlyticsInternal.recordFatalException(exception)
        } else {
            crashlytics.recordException(exception)
        }
    }

    private fun stackTraceElement(frame: CrashlyticsStackFrame): StackTraceElement? =
        try {
            // A missing class name becomes an empty string; an exception from the conversion or
            // the constructor is logged and that frame skipped.
            StackTraceElement(frame.className ?: "", frame.method, frame.file, frame.line.toInt())
        } catch (e: Exception) {
            Log.e(FirebaseApi.TAG, "Unable to generate stack trace element from Dart error.")
            null
        }

    companion object {
        const val SET_CUSTOM_KEY = 0
        const val RECORD_ERROR = 6
        const val FLUTTER_ERROR_REASON = "flutter_error_reason"
        const val FLUTTER_ERROR_EXCEPTION = "flutter_error_exception"
    }
}

/** A Dart error as Crashlytics records it. */
class FlutterException(message: String) : Exception(message)
