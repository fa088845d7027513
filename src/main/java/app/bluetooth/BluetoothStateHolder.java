/*
 * Exposes Bluetooth adapter state changes as one process-wide SharedFlow of integers, built once
 * at class load. A callback flow over the adapter STATE_CHANGED broadcast filter is passed through
 * O0.q_2 and shared in GlobalScope.
 */
package app.bluetooth;

import android.content.IntentFilter;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharingStarted;

public abstract class BluetoothStateHolder {
    public static final SharedFlow<Integer> stateFlow;

    static  {
        IntentFilter filter = new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED");
        Flow broadcastFlow = FlowKt.callbackFlow(new C.O_2(filter, null, 28));
        O0.q_2 receiverAction = new O0.q_2(8, broadcastFlow);
        // A stop timeout of 0 cancels the upstream as soon as the last subscriber leaves. With
        // replay 0 below, a new subscriber sees only broadcasts that arrive after it subscribes.
        SharingStarted capture = SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE);

        SharedFlow shared = FlowKt.shareIn(
            receiverAction,
            GlobalScope.INSTANCE,
            capture,
            0
        );

        stateFlow = shared;
    }
}
