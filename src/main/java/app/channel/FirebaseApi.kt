package app.channel

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.EventChannel

/**
 * The crash-reporting plugin: registers one ApiMessageHandler per host API method (type =
 * method index + 1, mod 10) and keeps what the tasks need (context, test event sink).
 */
class FirebaseApi : FlutterPlugin, EventChannel.StreamHandler {
    lateinit var applicationContext: Context

    /** Dart's test stream: recordError sends "thrown <reason>" here when a reason is given. */
    @Volatile
    var testEventSink: EventChannel.EventSink? = null

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        applicationContext = binding.applicationContext
        // What Firebase core's start-up gives the SDK.
        FirebaseCrashlytics.init(applicationContext)
        setUp(binding.binaryMessenger, this)
        EventChannel(binding.binaryMessenger, TEST_EVENT_CHANNEL).setStreamHandler(this)
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        setUp(binding.binaryMessenger, null)
        EventChannel(binding.binaryMessenger, TEST_EVENT_CHANNEL).setStreamHandler(null)
    }

    override fun onListen(arguments: Any?, events: EventChannel.EventSink?) {
        testEventSink = events
    }

    override fun onCancel(arguments: Any?) {
        testEventSink = null
    }

    /** How every task reports an exception to Dart. */
    fun failure(exception: Exception): Result<Any?> =
        Result.failure(FlutterError("firebase_crashlytics", exception.message ?: "An unknown error occurred", null))

    /** The collection flag as the SDK stored it (ToggleTask reads it back after setting it). */
    fun isCollectionEnabled(): Boolean =
        applicationContext.getSharedPreferences(FirebaseCrashlytics.PREFS, Context.MODE_PRIVATE)
            .getBoolean(FirebaseCrashlytics.COLLECTION_ENABLED, true)

    companion object {
        const val TAG = "FLTFirebaseCrashlytics"
        const val TEST_EVENT_CHANNEL = "plugins.flutter.io/firebase_crashlytics_test_stream"
        private const val PREFIX =
            "dev.flutter.pigeon.firebase_crashlytics_platform_interface.FirebaseCrashlyticsHostApi."

        /** Host API methods in Pigeon's order; the handler type of method i is (i + 1) % 10. */
        val METHODS = listOf(
            "checkForUnsentReports", "crash", "deleteUnsentReports", "didCrashOnPreviousExecution",
            "recordError", "log", "sendUnsentReports", "setCrashlyticsCollectionEnabled",
            "setUserIdentifier", "setCustomKey",
        )

        /** Registers (or, with a null api, removes) the ten channel handlers. */
        fun setUp(messenger: BinaryMessenger, api: FirebaseApi?) {
            METHODS.forEachIndexed { index, method ->
                val channel = BasicMessageChannel<Any>(messenger, PREFIX + method, CrashlyticsCodec)
                channel.setMessageHandler(api?.let { ApiMessageHandler(it, (index + 1) % 10) })
            }
        }
    }
}
