/*
 * Robolectric tests drive RecordPlugin over its method channel from the Dart end of an
 * InProcessBinaryMessenger, using shadow AudioRecord and MediaCodec objects. Construction
 * registers an AAC LC encoder, serves every microphone read from the reads queue with consecutive
 * byte values, creates recorder r1 and listens to its state and record event channels. call() and
 * until() pump the main looper, so replies and events posted there arrive before assertions. The
 * state values seen are 1 after start or resume, 0 after pause, and 2 after stop or a failure.
 */
package recorder

import android.media.AudioManager
import android.media.AudioRecord
import android.media.MediaCodecInfo.CodecProfileLevel
import android.media.MediaFormat
import android.os.Looper
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.FlutterException
import io.flutter.plugin.common.InProcessBinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.StandardMethodCodec
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentLinkedQueue
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import org.robolectric.shadows.ShadowPausedLooper

@RunWith(RobolectricTestRunner::class)
class RecordPluginTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The plugin is attached to one end; dart is the other, which sends calls and receives events
     * as Dart would.
     */
    private val dart = InProcessBinaryMessenger().also {
        RecordPlugin().onAttachedToEngine(FlutterPlugin.FlutterPluginBinding(app, it))
    }.otherEnd()
    private val path = File(app.cacheDir, "a.m4a").path
    private val states = mutableListOf<Any?>()
    private val bytes = mutableListOf<Any?>()
    /** What the microphone hears, read by read (a negative size is a read error); then nothing. */
    private val reads = ConcurrentLinkedQueue<Int>()
    /**
     * Counts every byte handed out; it is also the next byte's value before truncation to a byte.
     */
    private var heard = 0
    /**
     * Kept so a test can check that stop released the microphone.
     */
    private var record: AudioRecord? = null

    init {
        val aac = MediaFormat().apply { setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_AUDIO_AAC) }
        val lc = CodecProfileLevel().apply { profile = CodecProfileLevel.AACObjectLC }
        // Registers an AAC encoder with the LC profile under CODEC_NAME, so an AAC LC encoder is
        // available.
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName(CODEC_NAME).setIsEncoder(true)
            .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(aac)
                .setIsEncoder(true).setProfileLevels(arrayOf(lc)).build()).build())
        ShadowAudioRecord.setSourceProvider { audioRecord ->
            record = audioRecord
            object : ShadowAudioRecord.AudioRecordSource {
                override fun readInByteArray(buffer: ByteArray, offset: Int, size: Int, blocking: Boolean): Int {
                    // An empty queue reads as 0 bytes; a negative count writes nothing and is
                    // returned as an error code.
                    val count = reads.peek() ?: 0
                    for (i in 0 until count) buffer[offset + i] = (heard++).toByte()
                    // Polled only after the bytes are written, so once reads is empty every queued
                    // read has been handed out.
                    reads.poll()
                    return count
                }
            }
        }
        call("create")
        listen(RecordPlugin.STATE_EVENTS + "r1", states)
        listen(RecordPlugin.RECORD_EVENTS + "r1", bytes)
    }

    private fun call(method: String, vararg args: Pair<String, Any>): Any? {
        // Unit marks that no reply has come yet, since null is a valid reply.
        var reply: Any? = Unit
        val call = MethodCall(method, mapOf("recorderId" to "r1", *args))
        dart.send(RecordPlugin.CHANNEL, CODEC.encodeMethodCall(call)) { reply = decode(it) }
        until { reply != Unit }
        return reply
    }

    /**
     * Errors become "code: message" strings, the form the failure test compares.
     */
    private fun decode(envelope: ByteBuffer) = try { CODEC.decodeEnvelope(envelope) } catch (e: FlutterException) { "${e.code}: ${e.message}" }

    /** Listens as Dart does; every event must arrive on the main thread. */
    private fun listen(channel: String, events: MutableList<Any?>) {
        dart.setMessageHandler(channel) { message, _ ->
            check(Looper.myLooper() == Looper.getMainLooper())
            events += decode(message)
        }
        // Under the event channel protocol, this listen call is what starts the plugin sending on
        // the channel.
        dart.send(channel, CODEC.encodeMethodCall(MethodCall("listen", null)), null)
    }

    private fun until(done: () -> Boolean) {
        // Each pass waits up to 20 ms for posted work and then runs it; waiting gives up after 20
        // s.
        val deadline = System.nanoTime() + 20_000_000_000L
        while (!done() && System.nanoTime() < deadline) {
            (shadowOf(Looper.getMainLooper()) as ShadowPausedLooper).poll(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        check(done()) { "timed out" }
    }

    @Test
    fun recordsToFile() {
        // Two reads of 1000 bytes give a file of the values 0 to 1999, each truncated to a byte.
        reads += listOf(1000, 1000)
        call("start", "path" to path, "numChannels" to 1)
        until { reads.isEmpty() }
        assertEquals(path, call("stop"))
        assertArrayEquals(ByteArray(2000) { it.toByte() }, File(path).readBytes())
        assertEquals(listOf(1, 2), states)
    }

    @Test
    fun recordsToStreamAsAdtsFramesOnTheMainThread() {
        reads += 1000
        call("startStream", "numChannels" to 1)
        until { reads.isEmpty() }
        // Stopping a stream replies null, since there is no file path.
        assertEquals(null, call("stop"))
        val frames = bytes.map { it as ByteArray }
        // Each event is one ADTS frame: the first byte is 0xFF, and the 13-bit frame length spread
        // over bytes 3 to 5 equals the event's size.
        frames.forEach { assertEquals(listOf(0xFF.toByte(), it.size), listOf(it[0], (it[3].toInt() and 3 shl 11) or (it[4].toInt() and 0xFF shl 3) or (it[5].toInt() and 0xFF shr 5))) }
        // Without their 7-byte headers, the payloads join into the 1000 input bytes in order.
        assertArrayEquals(ByteArray(1000) { it.toByte() }, frames.flatMap { it.drop(7) }.toByteArray())
    }

    @Test
    fun pauseWaitsUntilResume() {
        call("start", "path" to path, "numChannels" to 1)
        call("pause")
        until { states.lastOrNull() == 0 }
        // Waits until the record thread blocks; the queue was empty before, so the file holds
        // exactly the 700 bytes read after resume.
        val thread = Thread.getAllStackTraces().keys.first { it.name == "RecordThread" && it.isAlive }
        until { thread.state == Thread.State.WAITING }
        reads += 700
        call("resume")
        until { reads.isEmpty() }
        call("stop")
        assertEquals(listOf(1, 0, 1, 2), states)
        assertEquals(700L, File(path).length())
    }

    @Test
    fun focusGainResumesOnlyAfterPauseResume() {
        val audioManager = shadowOf(app.getSystemService(AudioManager::class.java))
        // With interruption 2, regaining focus resumes (1 follows 0); with 1 it does not, so the
        // second run goes from 0 straight to 2.
        for (interruption in listOf(2, 1)) {
            call("start", "path" to path, "audioInterruption" to interruption)
            val focus = audioManager.lastAudioFocusRequest.listener
            focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS)
            until { states.lastOrNull() == 0 }
            focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN)
            shadowOf(Looper.getMainLooper()).idle()
            call("stop")
        }
        assertEquals(listOf(1, 0, 1, 2, 1, 0, 2), states)
    }

    @Test
    fun stopDrainsTheEncoderAndReleasesTheMicrophone() {
        reads += List(50) { 1000 }
        call("start", "path" to path, "numChannels" to 1)
        // Stops after at least five reads, with data still queued; the file length must equal
        // every byte handed out, and the AudioRecord must end uninitialized.
        until { reads.size <= 45 }
        assertEquals(path, call("stop"))
        assertEquals(heard.toLong(), File(path).length())
        assertEquals(AudioRecord.STATE_UNINITIALIZED, record!!.state)
    }

    @Test
    fun startAndLoopFailuresReachBothStreams() {
        // The aacHe stream fails at start, sending the error to both channels followed by state 2;
        // a later read returning -3 fails the file recording after its state 1.
        call("startStream", "encoder" to "aacHe")
        until { states.size == 2 }
        reads += -3
        call("start", "path" to path)
        until { states.size == 5 }
        val startError = "-1: Streaming supports aacLc only, not aacHe"
        val readError = "-1: Error when reading audio data: ERROR_INVALID_OPERATION"
        assertEquals(listOf(startError, 2, 1, readError, 2), states)
        assertEquals(listOf(startError, readError), bytes)
    }

    @Test
    fun emptyReadsNeverReachTheEncoder() {
        val inputs = mutableListOf<Int>()
        // Replaces the encoder with one that records each input size and passes the data through.
        ShadowMediaCodec.addEncoder(CODEC_NAME, ShadowMediaCodec.CodecConfig(512, 512) { input, output ->
            inputs += input.remaining()
            output.put(input)
        })
        reads += listOf(0, 300, 0, 0, 200)
        call("startStream", "numChannels" to 1)
        until { reads.isEmpty() }
        call("stop")
        // The 0-byte reads never reach the encoder: only 300 and 200 do, and the one empty input
        // is the last.
        assertEquals(listOf(300, 200, 0), inputs)
    }

    private companion object {
        /**
         * Names both the codec registered in init and the encoder one test replaces.
         */
        const val CODEC_NAME = "c2.android.aac.encoder"
        val CODEC = StandardMethodCodec.INSTANCE
    }
}
