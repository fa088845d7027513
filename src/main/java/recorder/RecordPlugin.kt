/*
 * Keeps one AudioRecorder per recorderId and routes method-channel calls to it. "create" must come
 * first for an id: it registers that id's state and byte event channels and stores the recorder,
 * and later calls look the recorder up by id. Most calls reply null at once. stop replies later,
 * on the main thread, with what the recorder passes to its callback. Exceptions become a "record"
 * error.
 */
package recorder

import D5.c_2
import E5.AudioRecorder
import android.os.Handler
import android.os.Looper
import bridge.PluginBridge
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.EventChannel
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import stream.EventForwarder

/** The recorder's start: create (a recorder and its event channels), start(Stream), pause, resume, stop. */
class RecordPlugin : FlutterPlugin, MethodChannel.MethodCallHandler {
    /**
     * Keyed by recorderId; a second create with the same id replaces the entry.
     */
    private val recorders = HashMap<String, AudioRecorder>()
    /**
     * Set on attach; create needs it for the messenger and the application context.
     */
    private lateinit var binding: FlutterPlugin.FlutterPluginBinding

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        this.binding = binding
        MethodChannel(binding.binaryMessenger, CHANNEL).setMethodCallHandler(this)
    }

    /**
     * A new MethodChannel with the same name clears the handler set in onAttachedToEngine.
     */
    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) =
        MethodChannel(binding.binaryMessenger, CHANNEL).setMethodCallHandler(null)

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // May be null; the !! in each branch then throws, and the catch turns that into a "record"
        // error.
        val id = call.argument<String>("recorderId")
        try {
            when (call.method) {
                "create" -> {
                    val states = EventForwarder()
                    val bytes = PluginBridge()
                    EventChannel(binding.binaryMessenger, STATE_EVENTS + id).setStreamHandler(states)
                    EventChannel(binding.binaryMessenger, RECORD_EVENTS + id).setStreamHandler(bytes)
                    recorders[id!!] = AudioRecorder(binding.applicationContext, states, bytes)
                }
                "start", "startStream" -> recorders[id]!!.start(RecordConfig(call.argument("path"), call.argument("encoder"),
                    call.argument("bitRate") ?: 128000, call.argument("sampleRate") ?: 44100, call.argument("numChannels") ?: 2,
                    call.argument<Int>("audioInterruption")?.let { c_2.values()[it] }))
                "pause" -> recorders[id]!!.pause()
                "resume" -> recorders[id]!!.resume()
                "stop" -> return recorders[id]!!.stop { Handler(Looper.getMainLooper()).post { result.success(it) } }
                else -> return result.notImplemented()
            }
            // Every branch replies here except stop and unknown methods, which return their own
            // reply.
            result.success(null)
        } catch (e: Exception) {
            result.error("record", e.message, null)
        }
    }

    companion object {
        const val CHANNEL = "com.llfbandit.record/messages"
        const val STATE_EVENTS = "com.llfbandit.record/events/"
        const val RECORD_EVENTS = "com.llfbandit.record/eventsRecord/"
    }
}
