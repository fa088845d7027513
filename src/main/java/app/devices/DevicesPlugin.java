package app.devices;

import B.r;

import C.n1_2;

import S4.z_2;

import U6.j;

import android.content.Context;

import b4.G_2;

import h6.f_2;
import h6.l_2;

import unnamed.DevicesFlutterApi;
import unnamed.DevicesHostApi;
import unnamed.DevicesHostApiCodec;
import unnamed.DevicesHostApiHandler;

/**
 * Flutter plugin that binds each DevicesHostApi method to its own message channel. All channels
 * share one host API object created on attach.
 */
public final class DevicesPlugin implements d6.b_2 {
    public DevicesFlutterApi flutterApi;

    @Override
    public final void onAttachedToEngine(d6.a_2 binding) {
        j.e(binding, "binding");
        f_2 messenger = binding.c;
        j.d(messenger, "getBinaryMessenger(...)");
        // flutterApi stays null until the engine attaches; anything that reads it must run after
        // this point.
        flutterApi = new DevicesFlutterApi(messenger);
        Object hostApiCompanion = R5.d_2.i0;
        Context context = binding.a;
        // The library is built from the application context, so it does not hold on to any single
        // activity.
        j.d(context, "getApplicationContext(...)");
        j.e(context, "appContext");
        B2.a_2 config = new B2.a_2();
        config.a = context;
        G_2 devicesLib = new G_2(config);
        // The listener keeps a reference to this plugin, so the host API can reach flutterApi
        // later.
        n1_2 listener = new n1_2(14, this);
        R5.d_2 hostApi = new R5.d_2(22, devicesLib, listener);
        DevicesHostApi.Companion.getClass();
        Object channelCompanion = z_2.k0;

        // Each channel gets its own handler code, and the thirteen codes 0 to 12 are each used
        // once. The code is the only thing that tells the handlers apart, so keep it paired with
        // its channel name when adding or reordering channels.
        String stopScannerChannel = r.l("dev.flutter.pigeon.devices_lib_flutter.DevicesHostApi.stopScanner", "");
        // Every channel uses the same DevicesHostApiCodec; a channel with a different codec could
        // not decode these messages.
        l_2 stopScannerCodec = DevicesHostApiCodec.getCodec();
        new z_2(messenger, stopScannerChannel, stopScannerCodec, null).T(new DevicesHostApiHandler(hostApi, 5));

        String startScannerChannel = r.l("dev.flutter.pigeon.devices_lib_flutter.DevicesHostApi.startScanner", "");
        l_2 startScannerCodec = DevicesHostApiCodec.getCodec();
        new z_2(messenger, startScannerChannel, startScannerCodec, null).T(new DevicesHostApiHandler(hostApi, 9));

        String disconnectChannel = r.l("dev.flutter.pigeon.devices_lib_flutter.DevicesHostApi.disconnectFromAnalyzer", "");
        l_2 disconnectCodec = DevicesHostApiCodec.getCodec();
        new z_2(messenger, disconnectChannel, disconnectCodec, null).T(new DevicesHostApiHandler(hostApi, 10));

        String connectChannel = r.l("dev.flutter.pigeon.devices_lib_flutter.DevicesHostApi.connectToAnalyzer", "");
        l_2 connectCodec = DevicesHostApiCodec.getCodec();
        new z_2(messenger, connectChannel, connectCodec, null).T(new DevicesHostApiHandler(hostApi, 11));

        String loadAllChannel = r.l("dev.flutter.pigeon.devices_lib_flutter.DevicesHostApi.loadAllDataFromAnalyzer", "");
        l_2 loadAllCodec = DevicesHostApiCodec.getCodec();
        new z_2(messenger, loadAllChannel, loadAllCodec, null).T(new DevicesHostApiHandler(hostApi, 12));

        String loadLastChannel = r.l("dev.flutter.pigeon.devices_lib_flutter.DevicesHostApi.loadLastDataFromAnalyzer", "");
        l_2 loadLastCodec = DevicesHostApiCodec.getCodec();
        new z_2(messenger, loadLastChannel, loadLastCodec, null).T(new DevicesHostApiHandler(hostApi, 0));

        String clearAllChannel = r.l("dev.flutter.pigeon.devices_lib_flutter.DevicesHostApi.clearAllDataOnAnalyzer", "");
        l_2 clearAllCodec = DevicesHostApiCodec.getCodec();
        new z_2(messenger, clearAllChannel, clearAllCodec, null).T(new DevicesHostApiHandler(hostApi, 1));

        String clearLastChannel = r.l("dev.flutter.pigeon.devices_lib_flutter.DevicesHostApi.clearLastDataOnAnalyzer", "");
        l_2 clearLastCodec = DevicesHostApiCodec.getCodec();
        new z_2(messenger, clearLastChannel, clearLastCodec, null).T(new DevicesHostApiHandler(hostApi, 2));

        String startMeasureChannel = r.l("dev.flutter.pigeon.devices_lib_flutter.DevicesHostApi.startMeasureOnAnalyzer", "");
        l_2 startMeasureCodec = DevicesHostApiCodec.getCodec();
        new z_2(messenger, startMeasureChannel, startMeasureCodec, null).T(new DevicesHostApiHandler(hostApi, 3));

        String stopMeasureChannel = r.l("dev.flutter.pigeon.devices_lib_flutter.DevicesHostApi.stopMeasureOnAnalyzer", "");
        l_2 stopMeasureCodec = DevicesHostApiCodec.getCodec();
        new z_2(messenger, stopMeasureChannel, stopMeasureCodec, null).T(new DevicesHostApiHandler(hostApi, 4));

        String deviceInfoChannel = r.l("dev.flutter.pigeon.devices_lib_flutter.DevicesHostApi.getDeviceInfo", "");
        l_2 deviceInfoCodec = DevicesHostApiCodec.getCodec();
        new z_2(messenger, deviceInfoChannel, deviceInfoCodec, null).T(new DevicesHostApiHandler(hostApi, 6));

        String diagnosticLogChannel = r.l("dev.flutter.pigeon.devices_lib_flutter.DevicesHostApi.getDiagnosticLog", "");
        l_2 diagnosticLogCodec = DevicesHostApiCodec.getCodec();
        new z_2(messenger, diagnosticLogChannel, diagnosticLogCodec, null).T(new DevicesHostApiHandler(hostApi, 7));

        String discoveryLogChannel = r.l("dev.flutter.pigeon.devices_lib_flutter.DevicesHostApi.getDiscoveryLog", "");
        l_2 discoveryLogCodec = DevicesHostApiCodec.getCodec();
        new z_2(messenger, discoveryLogChannel, discoveryLogCodec, null).T(new DevicesHostApiHandler(hostApi, 8));
    }

    /**
     * Detaching only checks the argument. The channels set up on attach are not cleared here, and
     * flutterApi is kept.
     */
    @Override
    public final void onDetachedFromEngine(d6.a_2 binding) {
        j.e(binding, "binding");
    }
}
