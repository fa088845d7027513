/*
 * Robolectric tests drive DevicesPlugin end to end through Pigeon message channels on one
 * InProcessBinaryMessenger, with Bluetooth provided by Robolectric shadows and StandInAnalyzer
 * advertisements. attach() clears the process-wide scan and connection logs, advertises an
 * analyzer and a pair of headphones, attaches the plugin and collects every scannerCallback
 * message into found. Each test sends host API calls through call(), which idles the main looper
 * until the reply arrives. A success reply is a one-element list; an error reply is a code,
 * message and details triple. After each test, stopScanning() waits until no BLE scan callback is
 * left.
 */
package app.devices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import analyzer.StandInAnalyzer;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.os.Looper;
import android.util.Log;
import core.DevicesLib;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.InProcessBinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import kotlinx.coroutines.CoroutineScope;
import logs.ConnectionLog;
import logs.ScanLog;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import scanner.DeviceScanner;
import search.DeviceSearchService;
import service.DevicesServiceAndroid;
import unnamed.CommandHandler;
import unnamed.DeviceInfoDto;
import unnamed.DevicesHostApiCodec;

@RunWith(RobolectricTestRunner.class)
public class DevicesPluginTest {
    /**
     * Shared by the advertised analyzer and DTO, so every host call made with DTO reaches that
     * analyzer.
     */
    private static final String MAC = "C4:7F:51:00:12:34";
    private static final DeviceInfoDto DTO = new DeviceInfoDto(MAC, "Analyzer A1");
    /**
     * Carries both the host API calls the test sends and the scannerCallback messages the plugin
     * sends back.
     */
    private final InProcessBinaryMessenger messenger = new InProcessBinaryMessenger();
    /**
     * The channel handler writes here while await() reads, hence a copy-on-write list; each entry
     * is the raw message list, and its element 0 is the device map.
     */
    private final List<Object> found = new CopyOnWriteArrayList<>();
    private StandInAnalyzer analyzer;

    @Before
    public void attach() {
        // Both logs are process-wide, so they are cleared before each test; otherwise the first
        // getDiscoveryLog or getDiagnosticLog call could see a previous test's entries.
        ScanLog.setCurrent(null);
        ConnectionLog.setCurrent(null);
        // These values come back through getDeviceInfo: RSSI -58, tx power 4, connectable, one
        // service UUID, manufacturer data {1, 0xFE} which reads back as [1, 254], and the seven
        // GATT strings in the order of the gattInfo keys.
        analyzer = new StandInAnalyzer(MAC, "Analyzer A1", -58, 4, true, List.of(Z7.AnalyzerDevice.SERVICE), 0x0059,
                new byte[] {1, (byte) 0xFE}, List.of("sys", "fw", "hw", "sw", "maker", "model", "serial"));
        analyzer.advertise();
        // Advertises without the analyzer service, so the scan only logs it at DEBUG and never
        // reports it to found.
        new StandInAnalyzer("00:11:22:33:44:55", "Headphones", -70, 0, true, List.of(), 0x004C, new byte[0], List.of())
                .advertise();
        new DevicesPlugin().onAttachedToEngine(
                new FlutterPlugin.FlutterPluginBinding(RuntimeEnvironment.getApplication(), messenger));
        // Replying with an empty list completes each scannerCallback send on the plugin side.
        new BasicMessageChannel<>(messenger, "dev.flutter.pigeon.devices_lib_flutter.DevicesFlutterApi.scannerCallback",
                StandardMessageCodec.INSTANCE).setMessageHandler((message, reply) -> {
                    found.add(message);
                    reply.reply(List.of());
                });
    }

    /** ScanLog is one per process: no search of this test may still report into the next one. */
    @After
    public void stopScanning() {
        call("stopScanner", null);
        await(() -> scanCallbacks().isEmpty());
    }

    @Test
    public void discoveryLogIsNullBeforeAnyScan() {
        // A success reply carrying null, since no scan has produced a discovery log yet.
        assertEquals(Collections.singletonList(null), call("getDiscoveryLog", null));
    }

    @Test
    public void startScannerReportsAnalyzersAndOnlyLogsErrors() {
        // A bonded device named like an analyzer is reported even though it never advertises, so
        // found reaches two with only one advertising analyzer.
        BluetoothDevice bonded = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("C4:7F:51:00:00:07");
        shadowOf(bonded).setName("Analyzer B2");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Set.of(bonded));
        assertEquals(List.of(true), call("startScanner", null));
        // Also waits for the headphones' log line, so the scan has seen every advertisement before
        // found is checked.
        await(() -> found.size() == 2 && logged(Log.DEBUG, "Found device: Headphones - 00:11:22:33:44:55"));
        // Compared as sets because the bonded and the scanned analyzer can be reported in either
        // order.
        assertEquals(Set.of(Map.of("name", "Analyzer A1", "mac", MAC, "analyzer", "ANALYZER"),
                Map.of("name", "Analyzer B2", "mac", "C4:7F:51:00:00:07", "analyzer", "ANALYZER")),
                Set.of(((List<?>) found.get(0)).get(0), ((List<?>) found.get(1)).get(0)));
        // Failing every active scan ends the search; the failure is logged as a WARN with an
        // IllegalStateException and is never sent to found, whose size stays 2.
        for (ScanCallback callback : scanCallbacks()) {
            callback.onScanFailed(ScanCallback.SCAN_FAILED_INTERNAL_ERROR);
        }
        await(() -> logged(Log.DEBUG, "Search complete"));
        assertTrue(ShadowLog.getLogsForTag("DEVICES_LIB_ANDROID").stream()
                .anyMatch(l -> l.type == Log.WARN && l.throwable instanceof IllegalStateException));
        assertEquals(2, found.size());
    }

    @Test
    public void discoveryLogListsTheLastScan() {
        call("startScanner", null);
        await(() -> found.size() == 1);
        // Lines are newline-separated with fields joined by '|'; the first marks the scan start
        // and one of them records the analyzer's name and MAC.
        String[] lines = ((String) call("getDiscoveryLog", null).get(0)).split("\n");
        assertTrue(lines[0].endsWith("|SCAN_START|"));
        assertTrue(Arrays.stream(lines).anyMatch(l -> l.endsWith("|DEVICE_FOUND|Analyzer A1|" + MAC)));
    }

    @Test
    public void stopScannerEndsSearchAndPipeline() {
        call("startScanner", null);
        await(() -> found.size() == 1);
        // The search is over only once every scan callback is removed and "Search complete" is
        // logged.
        assertEquals(Collections.singletonList(null), call("stopScanner", null));
        await(() -> scanCallbacks().isEmpty() && logged(Log.DEBUG, "Search complete"));
    }

    @Test
    public void searchRestartsOnlyWhenOlderThan45sOrEnded() {
        // Builds a separate DevicesLib and service outside the channels, so the
        // DeviceSearchService and its current coroutine scope can be compared directly.
        B2.a_2 config = new B2.a_2();
        config.a = RuntimeEnvironment.getApplication();
        DevicesLib lib = new DevicesLib(config);
        DevicesServiceAndroid service = new DevicesServiceAndroid(lib, map -> null);
        CommandHandler start = new CommandHandler(service, 9);
        DeviceSearchService search = (DeviceSearchService) ((kotlin.Lazy<?>) ((DeviceScanner) lib.getFirst().getLinked())
                .getPayload()).getValue();
        start.onMessage(null, reply -> { });
        // The identity of the current scope shows whether a command started a new search or left
        // the running one alone.
        CoroutineScope first = search.getWork().getCurrent();
        await(() -> scanCallbacks().size() == 1);
        Set<ScanCallback> firstScan = scanCallbacks();
        // A second start within 45 s keeps the running search.
        start.onMessage(null, reply -> { });
        assertSame(first, search.getWork().getCurrent());
        // Backdating the start by 45000 ms makes the search just over 45 s old, so the next start
        // replaces both its scope and its BLE scan.
        search.setStartedAt(search.getStartedAt() - 45_000);
        start.onMessage(null, reply -> { });
        CoroutineScope second = search.getWork().getCurrent();
        assertNotSame(first, second);
        await(() -> scanCallbacks().size() == 1 && !scanCallbacks().equals(firstScan));
        // Failing the scan ends the search; a start after that launches a new one however young
        // the last search was.
        for (ScanCallback callback : scanCallbacks()) {
            callback.onScanFailed(ScanCallback.SCAN_FAILED_INTERNAL_ERROR);
        }
        await(() -> !search.getRunning());
        start.onMessage(null, reply -> { });
        assertNotSame(second, search.getWork().getCurrent());
        new CommandHandler(service, 5).onMessage(null, reply -> { });
    }

    @Test
    public void connectDisconnectAndDiagnosticLog() {
        assertEquals(Collections.singletonList(null), call("getDiagnosticLog", null));
        assertEquals(List.of(true), call("connectToAnalyzer", DTO));
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(MAC);
        List<BluetoothGatt> gatts = shadowOf(device).getBluetoothGatts();
        // gatts lists every GATT connection opened to the MAC, in order.
        assertTrue(shadowOf(gatts.get(0)).isConnected());
        // A dropped link is connected again first.
        shadowOf(device).simulateGattConnectionChange(8, BluetoothProfile.STATE_DISCONNECTED);
        // Loading after the drop opens a second GATT and returns an empty list, since nothing was
        // measured; disconnecting then closes that second connection.
        assertEquals(List.of(List.of()), call("loadAllDataFromAnalyzer", DTO));
        assertEquals(List.of(true), call("disconnectFromAnalyzer", DTO));
        assertTrue(shadowOf(gatts.get(1)).isClosed());
        String[] lines = ((String) call("getDiagnosticLog", null).get(0)).split("\n");
        // The diagnostic log starts with the CONNECT line and ends with the DISCONNECT line, each
        // with the analyzer's name and MAC.
        assertTrue(lines[0].endsWith("|CONNECT|Analyzer A1|" + MAC));
        assertTrue(lines[lines.length - 1].endsWith("|DISCONNECT|Analyzer A1|" + MAC));
    }

    @Test
    public void measurementsAreWhatLoadsReturn() {
        // Two values presented in one measurement come back as one entry, 415, halfway between 412
        // and 418, at index 0; the next measurement gets index 1.
        measure(412, 418);
        measure(530);
        assertEquals(List.of(List.of(Map.of("index", 0, "value", 415), Map.of("index", 1, "value", 530))),
                call("loadAllDataFromAnalyzer", DTO));
        assertEquals(List.of(List.of(Map.of("index", 1, "value", 530))), call("loadLastDataFromAnalyzer", DTO));
    }

    @Test
    public void clearLastAndAll() {
        measure(100);
        measure(200);
        // Clearing the last of two entries leaves index 0 with 100; clearing all leaves an empty
        // list.
        assertEquals(List.of(true), call("clearLastDataOnAnalyzer", DTO));
        assertEquals(List.of(List.of(Map.of("index", 0, "value", 100))), call("loadAllDataFromAnalyzer", DTO));
        assertEquals(List.of(true), call("clearAllDataOnAnalyzer", DTO));
        assertEquals(List.of(List.of()), call("loadAllDataFromAnalyzer", DTO));
    }

    @Test
    public void deviceInfoHasGattStringsAndAdvertisement() {
        // Scans first, so the analyzer's advertisement is known when getDeviceInfo reads it.
        call("startScanner", null);
        await(() -> found.size() == 1);
        Map<?, ?> info = (Map<?, ?>) call("getDeviceInfo", DTO).get(0);
        assertEquals(List.of("Analyzer A1", MAC, MAC), List.of(info.get("name"), info.get("address"), info.get("uniqueId")));
        assertEquals(Map.of("systemId", "sys", "firmwareRevision", "fw", "hardwareRevision", "hw", "softwareRevision", "sw",
                "manufacturerName", "maker", "modelNumber", "model", "serialNumber", "serial"), info.get("gattInfo"));
        // Service UUIDs arrive as strings and manufacturer bytes as unsigned ints, so 0xFE becomes
        // 254.
        assertEquals(Map.of("rssi", -58, "txPower", 4, "isConnectable", true, "serviceUuids", List.of(Z7.AnalyzerDevice.SERVICE.toString()),
                "manufacturerData", List.of(1, 254)), info.get("advertisementInfo"));
    }

    @Test
    public void callsToAnAddressNoAnalyzerAnswersReplyErrorTriples() {
        // After this, every call to the address replies with an error code, a message and null
        // details instead of a value.
        StandInAnalyzer.unanswered("C4:7F:51:00:99:99");
        DeviceInfoDto absent = new DeviceInfoDto("C4:7F:51:00:99:99", "Analyzer A2");
        assertEquals(Arrays.asList("ConnectionError", "Error while connecting", null), call("connectToAnalyzer", absent));
        assertEquals(Arrays.asList("ConnectionError", "Error while loading data", null), call("loadAllDataFromAnalyzer", absent));
        assertEquals(Arrays.asList("DeviceInfoError", "Failed to get device info", null), call("getDeviceInfo", absent));
    }

    /**
     * Starts a measurement, presents each value to the analyzer, then stops it; both commands must
     * succeed.
     */
    private void measure(int... values) {
        assertEquals(List.of(true), call("startMeasureOnAnalyzer", DTO));
        for (int value : values) {
            analyzer.present(value);
        }
        assertEquals(List.of(true), call("stopMeasureOnAnalyzer", DTO));
    }

    /**
     * The argument is wrapped in a one-element list, or no message is sent for calls without one;
     * the reply list is returned once it arrives.
     */
    private List<?> call(String name, DeviceInfoDto arg) {
        List<Object> replies = new CopyOnWriteArrayList<>();
        new BasicMessageChannel<>(messenger, "dev.flutter.pigeon.devices_lib_flutter.DevicesHostApi." + name,
                DevicesHostApiCodec.getCodec()).send(arg == null ? null : List.of(arg), replies::add);
        await(() -> !replies.isEmpty());
        return (List<?>) replies.get(0);
    }

    /**
     * Copied into a new set, so a snapshot can be compared with later scans without changing along
     * with the shadow's callbacks.
     */
    private static Set<ScanCallback> scanCallbacks() {
        return new java.util.HashSet<>(shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks());
    }

    private static boolean logged(int type, String message) {
        return ShadowLog.getLogsForTag("DEVICES_LIB_ANDROID").stream().anyMatch(l -> l.type == type && message.equals(l.msg));
    }

    /** Runs the main looper (where found analyzers are reported) until the condition holds, 20 s at most. */
    private static void await(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The short sleep lets background threads work between idles of the main looper.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
