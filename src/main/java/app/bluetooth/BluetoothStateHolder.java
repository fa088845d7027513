package app.bluetooth;

import android.content.IntentFilter;

/**
 * One process-wide flow of adapter state broadcasts, built once at class load.
 */
public abstract class BluetoothStateHolder {
    public static final j7.M_2 stateFlow;

    static  {
        // Only adapter state-change broadcasts feed this flow.
        IntentFilter filter = new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED");
        j7.c_2 broadcastFlow = j7.U_2.g(new C.O_2(filter, null, 28));
        O0.q_2 receiverAction = new O0.q_2(8, broadcastFlow);
        j7.d0_2 capture = new j7.d0_2(0L);

        j7.M_2 shared = j7.U_2.r(
            receiverAction,
            g7.d0_2.X,
            capture,
            0
        );

        stateFlow = shared;
    }
}
