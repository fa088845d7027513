/*
 * Gives each connection a fresh thread, a Handler on its looper and a dispatcher over that
 * handler, so GATT callbacks and actions share one thread. The config names this strategy as its
 * owner.
 */
package app.bluetooth;

import android.os.Handler;
import android.os.HandlerThread;

import kotlinx.coroutines.android.HandlerDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;

// One new HandlerThread per connection ("ble-gatt-1", "ble-gatt-2", ...), quit on release.
public final class OnDemandThreading implements ThreadingStrategy {
    public static final OnDemandThreading INSTANCE = new OnDemandThreading();

    private OnDemandThreading() {
    }

    @Override
    public HandlerConfig acquire() {
        // The atomic increment keeps names distinct even when connections are acquired
        // concurrently.
        String name = "ble-gatt-" + DefaultFlowHolder.defaultFlow.incrementAndGet();
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        Handler handler = new Handler(thread.getLooper());
        HandlerDispatcher dispatcher = HandlerDispatcherKt.from(handler, name);
        return new HandlerConfig(thread, handler, dispatcher, this);
    }

    @Override
    public void release(HandlerConfig threading) {
        // Messages already due still run, and then the looper stops.
        threading.thread.quitSafely();
    }

    @Override
    public String toString() {
        return "OnDemand";
    }
}
