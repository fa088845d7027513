package x3;

import app.bluetooth.HandlerConfig;

// Gives a connection's GATT thread back to the strategy that made it (on close).
public final class U0_2 {
    private U0_2() {
    }

    public static void a(HandlerConfig threading) {
        threading.strategy.release(threading);
    }
}
