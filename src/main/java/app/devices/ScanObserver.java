/*
 * Scan callback. For kind 0, it logs each found Device and looks for the first Analyzer entry
 * whose device name appears, ignoring case, in the device's name. On a match it launches a
 * coroutine on the main dispatcher that carries hostApi, the device and the analyzer. Other kinds
 * log a Throwable as a warning. Nothing is reported for unmatched devices or errors, and invoke
 * always returns Unit.INSTANCE.
 */
package app.devices;

import B.r;



import U6.j;

import analyzer.Analyzer;

import android.util.Log;

import device.Device;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import service.DevicesServiceAndroid;

public final class ScanObserver implements Function1<Object, Object> {
    public final int kind;
    public final DevicesServiceAndroid hostApi;

    public ScanObserver(DevicesServiceAndroid hostApi, int kind) {
        this.kind = kind;
        this.hostApi = hostApi;
    }

    @Override
    public final Object invoke(Object o) {
        int currentKind = kind;
        Unit unit = Unit.INSTANCE;
        switch (currentKind) {
            case 0: {
                Device device = (Device) o;
                j.e(device, "device");
                DevicesServiceAndroid api = hostApi;
                api.getClass();
                Log.d("DEVICES_LIB_ANDROID", "Found device: " + device.getName() + " - " + device.getAddress());
                // Analyzers are tried in the order getEntries returns them, and the loop stops at
                // the first hit. If two analyzer names both appear in one device name, the earlier
                // entry wins.
                List<Analyzer> entries = Analyzer.getEntries();
                Analyzer[] emptyArray = new Analyzer[0];
                Analyzer[] analyzers = entries.toArray(emptyArray);
                int length = analyzers.length;
                int index = 0;
                Analyzer analyzer;
                while (true) {
                    if (index >= length) {
                        analyzer = null;
                        break;
                    }
                    analyzer = analyzers[index];
                    String name = device.getName();
                    // A device with no name never matches. For example, a device named ABC-100
                    // matches an analyzer whose device name is abc, because the third argument
                    // makes the search ignore case.
                    if (name != null ? StringsKt.contains(name, analyzer.getDeviceName(), true) : false) {
                        break;
                    }
                    index++;
                }
                if (analyzer != null) {
                    Log.d("DEVICES_LIB_ANDROID", r.n("Found analyzer: ", device.getAddress(), ", ", device.getName(), "}"));
                    // Connection work runs in a new scope on the main dispatcher, only for matched
                    // analyzers, and the coroutine is not tied to this observer.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new C4.FoundAnalyzerReport(api, device, analyzer, null, 3));
                }
                return unit;
            }
            default: {
                Throwable error = (Throwable) o;
                j.e(error, "it");
                hostApi.getClass();
                Log.w("DEVICES_LIB_ANDROID", error);
                return unit;
            }
        }
    }
}
