package app.bluetooth;

import O.Q0_2;

import android.bluetooth.le.BluetoothLeScanner;
import android.util.Log;

import java.util.Map;

import x3.P0;

/**
 * One task type whose behaviour is picked by kind. Kind 0 stops a BLE scan; any other kind builds
 * a coupled result from the owner's state. The three fields are cast according to kind, so
 * constructor arguments must match it.
 */
public final class ScanTask implements T6.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ScanTask(Object owner, Object scanner, Object callback, int kind) {
        this.kind = kind;
        this.first = owner;
        this.second = scanner;
        this.third = callback;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                Scanner owner = (Scanner) first;
                BluetoothLeScanner scanner = (BluetoothLeScanner) second;
                LeScanCallback callback = (LeScanCallback) third;
                W4.t_2 logger = (W4.t_2) owner.logging;
                r5.f_2 config = (r5.f_2) logger.Y;
                // The stop is logged only when the configured level is Events or Data.
                if (config.X == r5.e_2.Events || config.X == r5.e_2.Data) {
                    I.s0_2 builder = new I.s0_2(
                        config,
                        (String) logger.i0
                    );
                    builder.e(P0.a("Stopping", (ScanRequest) owner.scanRequest));
                    ((r5.f_2) logger.Y).getClass();
                    String tag = (String) logger.Z;
                    String message = builder.b();
                    Log.i(tag, message, null);
                }

                // stopScan throws IllegalStateException when the adapter is off. Here it is logged
                // as a warning rather than propagated, so stopping during a shutdown does not
                // crash the caller.
                try {
                    scanner.stopScan(callback);
                } catch (IllegalStateException e) {
                    I.s0_2 builder = new I.s0_2(
                        (r5.f_2) logger.Y,
                        (String) logger.i0
                    );
                    builder.e = "Failed to stop scan. ";
                    ((r5.f_2) logger.Y).getClass();
                    String tag = (String) logger.Z;
                    String message = builder.b();
                    Log.w(tag, message, e);
                }

                return F6.z_2.a;
            }
            default: {
                t.H_2 owner = (t.H_2) first;
                y.h_2 coupling = (y.h_2) second;
                t.B_2 chip = (t.B_2) third;
                // Overrides are read only when the state reports enabled; otherwise overrides stay
                // null and type falls back to 0.
                boolean isEnabled = ((O.P0) owner.e.getValue()).c();
                Q0_2 overrides = isEnabled ? (Q0_2) owner.f.getValue() : null;
                int type;
                // type takes the override's value as it is. It is 0 when overrides are absent or
                // disabled.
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

                // The result from coupling is returned unchanged.
                Object coupled = coupling.a(type, overrides, false, chip, null, (Map) owner.c.getValue(), (Map) owner.d.getValue());

                return coupled;
            }
        }
    }
}
