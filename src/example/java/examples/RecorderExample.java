/*
 * Records through the recorder plugin's method channel as Dart would, on a Robolectric device
 * given one AAC-LC encoder and a microphone source that yields a set number of bytes, then none.
 * The plugin is attached to dart.otherEnd(), so calls sent on dart reach it and its events reach
 * handlers set on dart. After create, the test listens on r1's state and record event channels,
 * records to a file and then to the stream, and stops each recording once the source is drained.
 */
package examples;

import static org.robolectric.Shadows.shadowOf;

import android.media.MediaCodecInfo.CodecProfileLevel;
import android.media.MediaFormat;
import android.os.Looper;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.InProcessBinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.StandardMethodCodec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.shadows.ShadowPausedLooper;

import recorder.RecordPlugin;

import java.io.File;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Attaches the recorder plugin and records to a file, then to the byte stream. */
@RunWith(RobolectricTestRunner.class)
public class RecorderExample {
    private static final StandardMethodCodec CODEC = StandardMethodCodec.INSTANCE;
    private final InProcessBinaryMessenger dart = new InProcessBinaryMessenger();
    /**
     * Bytes the source still gives. It is set on the test thread and lowered by readInByteArray on
     * whichever thread reads the microphone.
     */
    private volatile int left;

    @Test
    public void record() {
        // The device: an AAC-LC encoder; a microphone hearing `left` bytes, then nothing.
        MediaFormat aac = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 1);
        CodecProfileLevel lc = new CodecProfileLevel();
        lc.profile = CodecProfileLevel.AACObjectLC;
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("c2.android.aac.encoder").setIsEncoder(true)
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(aac)
                        .setIsEncoder(true).setProfileLevels(new CodecProfileLevel[] {lc}).build()).build());
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public synchronized int readInByteArray(byte[] buffer, int offset, int size, boolean blocking) {
                int count = Math.min(size, left);
                left -= count;
                return count;
            }
        });
        new RecordPlugin().onAttachedToEngine(new FlutterPlugin.FlutterPluginBinding(RuntimeEnvironment.getApplication(), dart.otherEnd()));
        call("create", Map.of("recorderId", "r1"));
        // Listening before start lets the test see the first state events.
        listen(RecordPlugin.STATE_EVENTS + "r1");
        listen(RecordPlugin.RECORD_EVENTS + "r1");
        String path = RuntimeEnvironment.getApplication().getCacheDir() + "/memo.m4a";
        record("start", Map.of("recorderId", "r1", "path", path, "numChannels", 1));
        System.out.println("file: " + new File(path).length() + " bytes");
        record("startStream", Map.of("recorderId", "r1", "numChannels", 1));
    }

    private void record(String method, Map<String, Object> config) {
        // Stop waits until all 3000 bytes are read, so the file and the stream get the same input.
        left = 3000;
        call(method, config);
        until(() -> left == 0);
        call("stop", Map.of("recorderId", "r1"));
    }

    private void call(String method, Map<String, Object> arguments) {
        StringBuffer reply = new StringBuffer();
        dart.send(RecordPlugin.CHANNEL, CODEC.encodeMethodCall(new MethodCall(method, arguments)),
                envelope -> reply.append(CODEC.decodeEnvelope(envelope)));
        // A zero length means no answer yet; the envelope callback fills reply when an answer
        // comes.
        until(() -> reply.length() > 0);
        System.out.println(method + " " + arguments + " -> " + reply);
    }

    private void listen(String channel) {
        dart.setMessageHandler(channel, (envelope, reply) -> {
            Object event = CODEC.decodeEnvelope(envelope);
            // substring(20) drops the first 20 characters of the channel name; byte[] events print
            // as their size.
            System.out.println("  " + channel.substring(20) + ": " + (event instanceof byte[] ? ((byte[]) event).length + " bytes" : event));
        });
        // Event channels start sending only after a listen call; the answer to that call is
        // ignored.
        dart.send(channel, CODEC.encodeMethodCall(new MethodCall("listen", null)), null);
    }

    // Events and stop's answer arrive on the main looper.
    private static void until(BooleanSupplier done) {
        // Gives up silently after 20 s. poll(20) waits up to 20 ms for posted work, then idle runs
        // whatever is due.
        for (long end = System.nanoTime() + 20_000_000_000L; !done.getAsBoolean() && System.nanoTime() < end; ) {
            ((ShadowPausedLooper) shadowOf(Looper.getMainLooper())).poll(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
