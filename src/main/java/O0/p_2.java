/*
 * Collects an upstream flow and forwards values downstream, writing out by hand the suspend state
 * machine of two operators chosen by kind. Kind 8 turns each Intent into its
 * BluetoothAdapter.EXTRA_STATE int; any other kind drops every value except Disconnected ones.
 * Each branch keeps a continuation frame whose label records whether the downstream emit has
 * already run.
 */
package O0;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;

import app.bluetooth.Disconnected;
import app.bluetooth.FlowAwaitContinuation;
import app.bluetooth.FlowCollectContinuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

// The collector of the BLE library's inline flow operators: kind 8 (O0.q_2) maps an adapter
// broadcast to its EXTRA_STATE, resuming through FlowCollectContinuation; kind 2
// (flows.FilteredFlow) lets only Disconnected states through, resuming through FlowAwaitContinuation.
public final class p_2 implements FlowCollector<Object> {
    private final FlowCollector<Object> downstream;
    private final int kind;

    public p_2(FlowCollector<Object> downstream, int kind) {
        this.downstream = downstream;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        return d(value, continuation);
    }

    public Object d(Object value, Continuation continuation) {
        if (kind == 8) {
            FlowCollectContinuation frame;
            // A frame with the sign bit set in label is one this method suspended earlier and is
            // now resuming; clearing that bit reuses the frame. Otherwise a new frame wraps the
            // caller's continuation.
            if (continuation instanceof FlowCollectContinuation && ((FlowCollectContinuation) continuation).label < 0) {
                frame = (FlowCollectContinuation) continuation;
                frame.label -= Integer.MIN_VALUE;
            } else {
                frame = new FlowCollectContinuation(this, continuation);
            }
            if (frame.label == 0) {
                frame.label = 1;
                // An Intent that lacks the extra yields BluetoothAdapter.ERROR.
                int state = ((Intent) value).getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                // If emit suspends, its suspension marker is returned unchanged. On resumption,
                // label is 1 and the result is checked below.
                return downstream.emit(state, frame);
            }
            // Rethrows any failure the downstream emit resumed with.
            ResultKt.throwOnFailure(frame.result);
            return Unit.INSTANCE;
        }
        FlowAwaitContinuation frame;
        if (continuation instanceof FlowAwaitContinuation && ((FlowAwaitContinuation) continuation).label < 0) {
            frame = (FlowAwaitContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new FlowAwaitContinuation(this, continuation);
        }
        if (frame.label == 0) {
            if (!(value instanceof Disconnected)) {
                // Values that are not Disconnected are dropped without suspending.
                return Unit.INSTANCE;
            }
            frame.label = 1;
            return downstream.emit(value, frame);
        }
        ResultKt.throwOnFailure(frame.result);
        return Unit.INSTANCE;
    }
}
