package app.bluetooth;

// Where a connection's GATT callbacks and operations run: acquire on connect, release on close.
public interface ThreadingStrategy {
    HandlerConfig acquire();

    void release(HandlerConfig threading);
}
