/*
 * Runs one of two deferred no-argument actions chosen by kind, holding three context objects whose
 * types depend on that kind. Kind 0 stops a BLE scan for a Scanner and logs the stop beforehand at
 * the Events or Data levels. Any other kind picks an operating mode from optional overrides and
 * returns the result of a call on the second object.
 */
package app.bluetooth;

import O.Q0_2;

import android.bluetooth.le.BluetoothLeScanner;
import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Map;

import diagnostics.LogEntry;
import logging.LogConfig;
import logging.LogLevel;

import x3.P0;

public final class ScanTask implements Function0<Object> {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The parameter names fit kind 0 only; for the other kind the three objects are cast to t.H_2,
     * y.h_2 and t.B_2.
     */
    public ScanTask(Object owner, Object scanner, Object callback, int kind) {
        this.kind = kind;
        this.first = owner;
        this.second = scanner;
        this.third = callback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Scanner owner = (Scanner) first;
                BluetoothLeScanner scanner = (BluetoothLeScanner) second;
                LeScanCallback callback = (LeScanCallback) third;
                Logger logger = owner.logging;
                LogConfig config = logger.config;
                // The Stopping message is written only at the Events or Data levels; at other
                // levels the scan stops without this log.
                if (config.level == LogLevel.Events || config.level == LogLevel.Data) {
                    LogEntry builder = new LogEntry(
                        config,
                        logger.name
                    );
                    builder.withMessage(P0.a("Stopping", (ScanRequest) owner.scanRequest));
                    String tag = logger.tag;
                    String message = builder.build();
                    Log.i(tag, message, null);
                }

                // An IllegalStateException from stopScan is logged as a warning with the exception
                // attached and is not rethrown, so the task still returns Unit.
                try {
                    scanner.stopScan(callback);
                } catch (IllegalStateException e) {
                    LogEntry builder = new LogEntry(
                        logger.config,
                        logger.name
                    );
                    builder.message = "Failed to stop scan. ";
                    String tag = logger.tag;
                    String message = builder.build();
                    Log.w(tag, message, e);
                }

                return Unit.INSTANCE;
            }
            default: {
                t.H_2 owner = (t.H_2) first;
                y.h_2 coupling = (y.h_2) second;
                t.B_2 chip = (t.B_2) third;
                // Overrides are read from owner.f only when the flag from owner.e is true;
                // otherwise they stay null and the mode is 0.
                boolean isEnabled = ((O.P0) owner.e.getValue()).c();
                Q0_2 overrides = isEnabled ? (Q0_2) owner.f.getValue() : null;
                int type;
                // With no overrides the mode is 0. An h of 0 or 1 is kept, and any other h passes
                // through unchanged, so h = 3 yields type 3.
                if (overrides != null) {
                    type = overrides.h;
                    if (type == 1) {
                        type = 1;
                    } else if (type != 0) {
                        if (type == 0 || type == 1) {
                            Log.e("CXCP", "Custom operating mode " + type + " conflicts with standard modes");
                            throw new IllegalArgumentException("kotlin.Unit");
                        }
                    } else {
                        type = 0;
                    }
                } else {
                    type = 0;
                }

                // Passes the mode, the possibly null overrides, false, the chip, null and the maps
                // from owner.c and owner.d to coupling.a, and returns its result as is.
                Object coupled = coupling.a(type, overrides, false, chip, null, (Map) owner.c.getValue(), (Map) owner.d.getValue());

                return coupled;
            }
        }
    }
}
