/*
 * Calls the devices plugin's host API in the order Dart uses it, over an in-process messenger.
 * StandInAnalyzer objects set what a scan finds: one advertising AnalyzerDevice.SERVICE, one with
 * no services, and an address passed to unanswered. Found devices arrive as scannerCallback
 * messages, which a handler on the same messenger records. Each host call goes through call, which
 * blocks while pumping the main looper, so the printed replies follow the call order.
 */
package examples;

import static org.robolectric.Shadows.shadowOf;

import analyzer.StandInAnalyzer;
import android.os.Looper;
import app.devices.DevicesPlugin;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.InProcessBinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.DeviceInfoDto;
import unnamed.DevicesHostApiCodec;

/** The devices plugin as Dart drives it: scan, connect, measure, load, clear, info and logs. */
@RunWith(RobolectricTestRunner.class)
public class DevicesExample {
    private final InProcessBinaryMessenger messenger = new InProcessBinaryMessenger();

    @Test
    public void run() throws Exception {
        StandInAnalyzer analyzer = new StandInAnalyzer("C4:7F:51:00:12:34", "Analyzer A1", -58, 4, true,
                List.of(Z7.AnalyzerDevice.SERVICE), 0x0059, new byte[] {1, 2, (byte) 0xFE},
                List.of("0012345678", "2.4.1", "rev C", "1.0.7", "Analyzer Co", "A1", "SN-000042"));
        analyzer.advertise();
        new StandInAnalyzer("00:11:22:33:44:55", "Headphones", -70, 0, true, List.of(), 0x004C, new byte[] {7}, List.of())
                .advertise();
        StandInAnalyzer.unanswered("C4:7F:51:00:99:99");

        new DevicesPlugin().onAttachedToEngine(
                new FlutterPlugin.FlutterPluginBinding(RuntimeEnvironment.getApplication(), messenger));
        List<Object> found = new ArrayList<>();
        // Dart's end of scannerCallback: it keeps each report, and the empty-list reply answers
        // the plugin's call.
        new BasicMessageChannel<>(messenger, "dev.flutter.pigeon.devices_lib_flutter.DevicesFlutterApi.scannerCallback",
                StandardMessageCodec.INSTANCE).setMessageHandler((message, reply) -> {
                    System.out.println("Dart <- scannerCallback " + message);
                    found.add(message);
                    reply.reply(List.of());
                });

        DeviceInfoDto dto = new DeviceInfoDto("C4:7F:51:00:12:34", "Analyzer A1");
        call("getDiscoveryLog", null);
        call("getDiagnosticLog", null);
        call("startScanner", null);
        // Reports come asynchronously, so the second discovery log is read only once one report
        // has arrived.
        await(() -> !found.isEmpty());
        call("getDiscoveryLog", null);
        call("stopScanner", null);
        call("connectToAnalyzer", dto);
        call("getDeviceInfo", dto);
        measure(analyzer, dto, 412, 418);
        measure(analyzer, dto, 530);
        // Loads bracket each clear, so their printed lists show what clearLast and clearAll
        // removed.
        call("loadAllDataFromAnalyzer", dto);
        call("loadLastDataFromAnalyzer", dto);
        call("clearLastDataOnAnalyzer", dto);
        call("loadAllDataFromAnalyzer", dto);
        call("clearAllDataOnAnalyzer", dto);
        call("loadAllDataFromAnalyzer", dto);
        call("disconnectFromAnalyzer", dto);
        call("getDiagnosticLog", null);
        DeviceInfoDto absent = new DeviceInfoDto("C4:7F:51:00:99:99", "Analyzer A2");
        // Uses the address given to unanswered to show how connect and getDeviceInfo reply for it.
        call("connectToAnalyzer", absent);
        call("getDeviceInfo", absent);
    }

    /**
     * The presented values fall between the start and stop commands, so they belong to one
     * measurement.
     */
    private void measure(StandInAnalyzer analyzer, DeviceInfoDto dto, int... values) throws InterruptedException {
        call("startMeasureOnAnalyzer", dto);
        for (int value : values) {
            System.out.println("the analyzer is presented " + value);
            analyzer.present(value);
        }
        call("stopMeasureOnAnalyzer", dto);
    }

    private void call(String name, DeviceInfoDto arg) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        Object[] reply = new Object[1];
        new BasicMessageChannel<>(messenger, "dev.flutter.pigeon.devices_lib_flutter.DevicesHostApi." + name,
                DevicesHostApiCodec.getCodec()).send(arg == null ? null : List.of(arg), r -> {
                    reply[0] = r;
                    done.countDown();
                });
        // Polling rather than calling done.await() keeps the main looper running on this thread,
        // where replies may be posted.
        await(() -> done.getCount() == 0);
        System.out.println(name + (arg == null ? "" : "(" + arg + ")") + " -> " + reply[0]);
    }

    /** Runs the main looper (where found analyzers are reported) until [condition] holds. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Fails with an AssertionError after 20 s. Each round runs the due main-looper tasks, then
        // sleeps 5 ms so other threads can progress.
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("no answer in 20 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }
}
