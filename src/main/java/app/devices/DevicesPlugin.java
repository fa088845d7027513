/*
 * Flutter plugin that, on attach, builds a DevicesLib from the application context and wraps it in
 * a DevicesServiceAndroid together with a listener that holds this plugin. It then registers
 * thirteen BasicMessageChannel handlers on the engine's messenger. All of them share that one
 * hostApi and the codec from DevicesHostApiCodec, and each gets a CommandHandler with a different
 * integer from 0 to 12.
 */
package app.devices;

import B.r;

import U6.j;

import android.content.Context;

import app.camera.state.CallbackAdapter;

import core.DevicesLib;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;

import service.DevicesServiceAndroid;

import unnamed.CommandHandler;
import unnamed.DeviceInfoApi;
import unnamed.DevicesHostApi;
import unnamed.DevicesHostApiCodec;

public final class DevicesPlugin implements FlutterPlugin {
    /**
     * Set on each attach from the engine's messenger; a later attach replaces it.
     */
    public DeviceInfoApi devicesFlutter;

    @Override
    public final void onAttachedToEngine(FlutterPluginBinding binding) {
        j.e(binding, "binding");
        BinaryMessenger messenger = binding.getBinaryMessenger();
        j.d(messenger, "getBinaryMessenger(...)");
        // devicesFlutter stays null until the engine attaches; anything that reads it must run after
        // this point.
        devicesFlutter = new DeviceInfoApi(messenger);
        Object hostApiCompanion = DevicesServiceAndroid.Companion;
        Context context = binding.getApplicationContext();
        j.d(context, "getApplicationContext(...)");
        j.e(context, "appContext");
        // The application context is stored on this config before DevicesLib is constructed from
        // it.
        B2.a_2 config = new B2.a_2();
        config.a = context;
        DevicesLib devicesLib = new DevicesLib(config);
        // The listener keeps a reference to this plugin, so the host API can reach devicesFlutter
        // later.
        CallbackAdapter listener = new CallbackAdapter(14, this);
        // One hostApi instance backs every channel below, so all of them reach the same DevicesLib
        // and listener.
        DevicesServiceAndroid hostApi = new DevicesServiceAndroid(devicesLib, listener);
        DevicesHostApi.Companion.getClass();

        // Each block follows the same pattern: a channel name for one DevicesHostApi method, a
        // codec lookup, and a CommandHandler with its own integer. The name must match the Dart
        // side exactly for messages to arrive. The null fourth argument is the task queue, so
        // Flutter runs the handler on the platform thread by default.
        String stopScannerChannel = r.l("dev.flutter.pigeon.devices_lib_flutter.DevicesHostApi.stopScanner", "");
        MessageCodec<Object> stopScannerCodec = DevicesHostApiCodec.getCodec();
        // The integers do not follow channel order: stopScanner gets 5 and startScanner gets 9.
        // When adding or moving a channel, keep each number paired with its method name rather
        // than its position.
        new BasicMessageChannel<Object>(messenger, stopScannerChannel, stopScannerCodec, null).setMessageHandler(new CommandHandler(hostApi, 5));

        String startScannerChannel = r.l("dev.flutter.pigeon.devices_lib_flutter.DevicesHostApi.startScanner", "");
        MessageCodec<Object> startScannerCodec = DevicesHostApiCodec.getCodec();
        // The channel objects are not kept; the handler registration lives in the messenger, so
        // this class holds nothing that could later unregister it.
        new BasicMessageChannel<Object>(messenger, startScannerChannel, startScannerCodec, null).setMessageHandler(new CommandHandler(hostApi, 9));

        String disconnectChannel = r.l("dev.flutter.pigeon.devices_lib_flutter.DevicesHostApi.disconnectFromAnalyzer", "");
        MessageCodec<Object> disconnectCodec = DevicesHostApiCodec.getCodec();
        new BasicMessageChannel<Object>(messenger, disconnectChannel, disconnectCodec, null).setMessageHandler(new CommandHandler(hostApi, 10));

        String connectChannel = r.l("dev.flutter.pigeon.devices_lib_flutter.DevicesHostApi.connectToAnalyzer", "");
        MessageCodec<Object> connectCodec = DevicesHostApiCodec.getCodec();
        new BasicMessageChannel<Object>(messenger, connectChannel, connectCodec, null).setMessageHandler(new CommandHandler(hostApi, 11));

        String loadAllChannel = r.l("dev.flutter.pigeon.devices_lib_flutter.DevicesHostApi.loadAllDataFromAnalyzer", "");
        MessageCodec<Object> loadAllCodec = DevicesHostApiCodec.getCodec();
        new BasicMessageChannel<Object>(messenger, loadAllChannel, loadAllCodec, null).setMessageHandler(new CommandHandler(hostApi, 12));

        String loadLastChannel = r.l("dev.flutter.pigeon.devices_lib_flutter.DevicesHostApi.loadLastDataFromAnalyzer", "");
        MessageCodec<Object> loadLastCodec = DevicesHostApiCodec.getCodec();
        // Numbering restarts at 0 here, and across the thirteen channels each value from 0 to 12
        // is used exactly once.
        new BasicMessageChannel<Object>(messenger, loadLastChannel, loadLastCodec, null).setMessageHandler(new CommandHandler(hostApi, 0));

        String clearAllChannel = r.l("dev.flutter.pigeon.devices_lib_flutter.DevicesHostApi.clearAllDataOnAnalyzer", "");
        MessageCodec<Object> clearAllCodec = DevicesHostApiCodec.getCodec();
        new BasicMessageChannel<Object>(messenger, clearAllChannel, clearAllCodec, null).setMessageHandler(new CommandHandler(hostApi, 1));

        String clearLastChannel = r.l("dev.flutter.pigeon.devices_lib_flutter.DevicesHostApi.clearLastDataOnAnalyzer", "");
        MessageCodec<Object> clearLastCodec = DevicesHostApiCodec.getCodec();
        new BasicMessageChannel<Object>(messenger, clearLastChannel, clearLastCodec, null).setMessageHandler(new CommandHandler(hostApi, 2));

        String startMeasureChannel = r.l("dev.flutter.pigeon.devices_lib_flutter.DevicesHostApi.startMeasureOnAnalyzer", "");
        MessageCodec<Object> startMeasureCodec = DevicesHostApiCodec.getCodec();
        new BasicMessageChannel<Object>(messenger, startMeasureChannel, startMeasureCodec, null).setMessageHandler(new CommandHandler(hostApi, 3));

        String stopMeasureChannel = r.l("dev.flutter.pigeon.devices_lib_flutter.DevicesHostApi.stopMeasureOnAnalyzer", "");
        MessageCodec<Object> stopMeasureCodec = DevicesHostApiCodec.getCodec();
        new BasicMessageChannel<Object>(messenger, stopMeasureChannel, stopMeasureCodec, null).setMessageHandler(new CommandHandler(hostApi, 4));

        String deviceInfoChannel = r.l("dev.flutter.pigeon.devices_lib_flutter.DevicesHostApi.getDeviceInfo", "");
        MessageCodec<Object> deviceInfoCodec = DevicesHostApiCodec.getCodec();
        new BasicMessageChannel<Object>(messenger, deviceInfoChannel, deviceInfoCodec, null).setMessageHandler(new CommandHandler(hostApi, 6));

        String diagnosticLogChannel = r.l("dev.flutter.pigeon.devices_lib_flutter.DevicesHostApi.getDiagnosticLog", "");
        MessageCodec<Object> diagnosticLogCodec = DevicesHostApiCodec.getCodec();
        new BasicMessageChannel<Object>(messenger, diagnosticLogChannel, diagnosticLogCodec, null).setMessageHandler(new CommandHandler(hostApi, 7));

        String discoveryLogChannel = r.l("dev.flutter.pigeon.devices_lib_flutter.DevicesHostApi.getDiscoveryLog", "");
        MessageCodec<Object> discoveryLogCodec = DevicesHostApiCodec.getCodec();
        // This is the last registration. A Dart call to any DevicesHostApi method not listed above
        // gets no handler from this plugin.
        new BasicMessageChannel<Object>(messenger, discoveryLogChannel, discoveryLogCodec, null).setMessageHandler(new CommandHandler(hostApi, 8));
    }

    /**
     * Detaching only checks the argument. The channels set up on attach are not cleared here, and
     * devicesFlutter is kept.
     */
    @Override
    public final void onDetachedFromEngine(FlutterPluginBinding binding) {
        j.e(binding, "binding");
    }
}
