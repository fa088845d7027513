package app.devices;

import B.r;

import F6.z_2;

import T6.l_2;

import U6.j;

import analyzer.Analyzer;

import android.util.Log;

import app.ops.i_2;

import g7.E_2;
import g7.P;

import m7.o_2;

import o7.f_2;

/**
 * Callback for scanner output. Kind 0 handles a discovered device; any other kind treats the value
 * as a Throwable and logs it.
 */
public final class ScanObserver implements l_2 {
    public final int kind;
    public final R5.d_2 hostApi;

    public ScanObserver(R5.d_2 hostApi, int kind) {
        this.kind = kind;
        this.hostApi = hostApi;
    }

    @Override
    public final Object j(Object o) {
        int currentKind = kind;
        z_2 unit = z_2.a;
        switch (currentKind) {
            case 0: {
                K7.a_2 device = (K7.a_2) o;
                j.e(device, "device");
                R5.d_2 api = hostApi;
                api.getClass();
                Log.d("DEVICES_LIB_ANDROID", "Found device: " + device.getName() + " - " + device.g());
                M6.a_2 entries = Analyzer.getEntries();
                Analyzer[] emptyArray = new Analyzer[0];
                Analyzer[] analyzers = (Analyzer[]) ((G6.c_2) entries).toArray(emptyArray);
                int length = analyzers.length;
                int index = 0;
                Analyzer analyzer;
                // Linear search for the first Analyzer entry whose device name matches the
                // advertised name. A device with a null name never matches and is skipped without
                // a log line.
                while (true) {
                    if (index >= length) {
                        analyzer = null;
                        break;
                    }
                    analyzer = analyzers[index];
                    String name = device.getName();
                    if (name != null ? i_2.m(name, analyzer.getDeviceName(), true) : false) {
                        break;
                    }
                    index++;
                }
                if (analyzer != null) {
                    Log.d("DEVICES_LIB_ANDROID", r.n("Found analyzer: ", device.g(), ", ", device.getName(), "}"));
                    f_2 dispatchers = P.a;
                    // Connection work runs in a new scope built from o_2.a, only for matched
                    // analyzers, and the coroutine is not tied to this observer.
                    E_2.w(E_2.b(o_2.a), null, null, new C4.b_2(api, device, analyzer, null, 3), 3);
                }
                return unit;
            }
            default: {
                Throwable error = (Throwable) o;
                j.e(error, "it");
                // Scan errors are only logged; nothing is sent back to Flutter.
                hostApi.getClass();
                Log.w("DEVICES_LIB_ANDROID", error);
                return unit;
            }
        }
    }
}
