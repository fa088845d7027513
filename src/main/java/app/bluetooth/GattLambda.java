/*
 * Bundles unrelated single-argument callbacks in one class, chosen by the kind fixed at
 * construction. Kind 0 starts GATT service discovery, kinds 2 to 15 work on builder objects and
 * nest further instances of this class, kind 16 formats a position message, kind 17 answers true,
 * and kinds 18 and 19 write debug logs. Each case casts its argument to the type it expects, so
 * passing the wrong type for a kind throws ClassCastException.
 */
package app.bluetooth;

import android.bluetooth.BluetoothGatt;
import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import x3.H5_2;

public final class GattLambda implements Function1<Object, Object> {
    /**
     * The only state; it selects the switch branch in invoke.
     */
    public final int kind;

    public GattLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: { // '\0'
                BluetoothGatt bluetoothgatt = (BluetoothGatt)obj;
                U6.j.e(bluetoothgatt, "$this$execute");
                // discoverServices returns false when the request cannot be started, and that case
                // is raised as F3.d_2 instead of being returned.
                if (!bluetoothgatt.discoverServices()) {
                    throw new F3.d_2(null);
                }
                return Unit.INSTANCE;
            }

            case 1: // '\001'
                return ((t1.a_2) obj).a;

            case 2: { // '\002'
                t7.A_2 builder = (t7.A_2) obj;
                U6.j.e(builder, "$this$alternativeParsing");
                H5_2.b(builder, 't');
                return Unit.INSTANCE;
            }

            case 3: { // '\003'
                t7.A_2 builder = (t7.A_2) obj;
                U6.j.e(builder, "$this$alternativeParsing");
                H5_2.b(builder, 'T');
                return Unit.INSTANCE;
            }

            case 4: // '\004'
                // Kind 4 changes nothing; it only passes the argument to U6.j.e and returns Unit.
                U6.j.e((t7.m_2)obj, "$this$alternativeParsing");
                return Unit.INSTANCE;

            case 5: { // '\005'
                t7.m_2 builder = (t7.m_2) obj;
                U6.j.e(builder, "$this$alternativeParsing");
                H5_2.b(builder, ':');
                // Kind 5 chains three steps: the ':' character, a v7.c_2 built from t7.P with ZERO
                // padding, and an optional part with empty text whose content is kind 6. Kind 6 is
                // a '.' followed by a v7.c_2 wrapping t7.q_2.
                t7.O_2 padding = t7.O_2.ZERO;
                t7.d_2 target = (t7.d_2) builder;
                U6.j.e(padding, "padding");
                target.e(
                        new v7.c_2(
                                new t7.P(padding)
                        )
                );
                H5_2.c(builder, "", new GattLambda(6));
                return Unit.INSTANCE;
            }

            case 6: { // '\006'
                t7.m_2 builder = (t7.m_2) obj;
                U6.j.e(builder, "$this$optional");
                H5_2.b(builder, '.');
                ((t7.d_2) builder).e(
                        new v7.c_2(
                                new t7.q_2()
                        )
                );
                return Unit.INSTANCE;
            }

            case 7: { // '\007'
                // Kinds 7 and 9 are identical; each only calls a with "z" on the builder.
                t7.o_2 builder =
                        (t7.Z_2) obj;
                U6.j.e(builder, "$this$alternativeParsing");
                builder.a("z");
                return Unit.INSTANCE;
            }

            case 8: { // '\b'
                t7.Z_2 builder = (t7.Z_2) obj;
                U6.j.e(builder, "$this$alternativeParsing");
                // Kinds 8 and 10 differ only in the nested optional. Kind 8 leads to kind 11,
                // which gives j, ':', k and then optional kind 14 (':' and l). Kind 10 leads to
                // 12, 13 and 15, which gives j with an optional k that itself holds an optional l.
                H5_2.c(builder, "Z", new GattLambda(11));
                return Unit.INSTANCE;
            }

            case 9: { // '\t'
                t7.o_2 builder =
                        (t7.Z_2) obj;
                U6.j.e(builder, "$this$alternativeParsing");
                builder.a("z");
                return Unit.INSTANCE;
            }

            case 10: { // '\n'
                t7.Z_2 builder = (t7.Z_2) obj;
                U6.j.e(builder, "$this$alternativeParsing");
                H5_2.c(builder, "Z", new GattLambda(12));
                return Unit.INSTANCE;
            }

            case 11: { // '\013'
                t7.Z_2 builder = (t7.Z_2) obj;
                U6.j.e(builder, "$this$optional");
                t7.Z_2.j(builder);
                H5_2.b(builder, ':');
                t7.Z_2.k(builder);
                H5_2.c(builder, "", new GattLambda(14));
                return Unit.INSTANCE;
            }

            case 12: { // '\f'
                t7.Z_2 builder = (t7.Z_2) obj;
                U6.j.e(builder, "$this$optional");
                t7.Z_2.j(builder);
                H5_2.c(builder, "", new GattLambda(13));
                return Unit.INSTANCE;
            }

            case 13: { // '\r'
                t7.Z_2 builder = (t7.Z_2) obj;
                U6.j.e(builder, "$this$optional");
                t7.Z_2.k(builder);
                H5_2.c(builder, "", new GattLambda(15));
                return Unit.INSTANCE;
            }

            case 14: { // '\016'
                t7.Z_2 builder = (t7.Z_2) obj;
                U6.j.e(builder, "$this$optional");
                H5_2.b(builder, ':');
                t7.Z_2.l(builder);
                return Unit.INSTANCE;
            }

            case 15: { // '\017'
                t7.Z_2 builder = (t7.Z_2) obj;
                U6.j.e(builder, "$this$optional");
                t7.Z_2.l(builder);
                return Unit.INSTANCE;
            }

            case 16: { // '\020'
                x7.g_2 error = (x7.g_2) obj;
                U6.j.e(error, "it");
                // If error.a is 12, the builder starts as position 12: ' and Texts.finish receives
                // it together with the string from error.b and a closing quote.
                return Texts.finish(new StringBuilder("position ").append(error.a).append(": '"), (String) error.b.invoke(), '\'');
            }

            case 17: // '\021'
                U6.j.e((B.N_2) obj, "<unused var>");
                // Kind 17 returns true for every input.
                return Boolean.TRUE;

            case 18: { // '\022'
                // Kinds 18 and 19 ignore the Throwable and log only when w3.d0_2.e(3, "CXCP")
                // returns true.
                Throwable throwable = (Throwable) obj;
                if (w3.d0_2.e(3, "CXCP")) {
                    Log.d("CXCP", "setTorchIfRequired: torch control completed");
                }
                return Unit.INSTANCE;
            }

            case 19: { // '\023'
                Throwable throwable = (Throwable) obj;
                if (w3.d0_2.e(3, "CXCP")) {
                    Log.d("CXCP", "setExternalFlashAeModeAsync: state3AControl.updateSignal completed");
                }
                return Unit.INSTANCE;
            }

            default:
                // Every kind not listed above, including negative values and anything over 19,
                // lands here and needs a B.r0_2 argument.
                U6.j.e((B.r0_2)obj, "it");
                return Unit.INSTANCE;
        }
    }
}
