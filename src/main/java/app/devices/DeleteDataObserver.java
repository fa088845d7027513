/*
 * Turns the outcome of a delete request into one reply for the stored callback. Kind 0 receives
 * the Unit of a finished delete, logs it and replies with Boolean.TRUE wrapped in F6.l_2. Any
 * other kind receives a Throwable, logs it as a warning and replies with a FlutterError coded
 * ConnectionError.
 */
package app.devices;

import F6.k_2;


import U6.j;

import android.util.Log;

import unnamed.FlutterError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import service.DevicesServiceAndroid;

import unnamed.CallbackAdapter;

import w3.U_2;

public final class DeleteDataObserver implements Function1<Object, Object> {
    public final int kind;
    public final DevicesServiceAndroid hostApi;
    public final CallbackAdapter callback;

    public DeleteDataObserver(DevicesServiceAndroid hostApi, CallbackAdapter callback, int kind) {
        this.kind = kind;
        this.hostApi = hostApi;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o) {
        // Kind is fixed at construction, so an instance handles only success or only failure. The
        // value passed to invoke must match that kind, or the cast below throws
        // ClassCastException.
        switch (kind) {
            case 0: {
                Unit unit = (Unit) o;
                j.e(unit, "it");
                // Calling getClass only throws a NullPointerException if hostApi is null; its
                // result is discarded.
                hostApi.getClass();
                Log.d("DEVICES_LIB_ANDROID", "Delete was " + unit);
                Boolean success = Boolean.TRUE;
                F6.l_2 result = new F6.l_2(success);
                callback.invoke(result);
                break;
            }
            default: {
                Throwable error = (Throwable) o;
                j.e(error, "it");
                hostApi.getClass();
                Log.w("DEVICES_LIB_ANDROID", error);
                k_2 failure = U_2.a(new FlutterError("ConnectionError", "Error while deleting data", null));
                F6.l_2 result = new F6.l_2(failure);
                callback.invoke(result);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
