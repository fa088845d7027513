/*
 * Immutable record bundling a HandlerThread, a Handler, a coroutine HandlerDispatcher and a
 * ThreadingStrategy, with value equality over all four fields.
 */
package app.bluetooth;

import android.os.Handler;
import android.os.HandlerThread;

public final class HandlerConfig {
    public final HandlerThread thread;
    public final Handler handler;
    public final kotlinx.coroutines.android.HandlerDispatcher dispatcher;
    public final ThreadingStrategy strategy;

    public HandlerConfig(HandlerThread thread, Handler handler, kotlinx.coroutines.android.HandlerDispatcher dispatcher, ThreadingStrategy strategy) {
        U6.j.e(strategy, "strategy");
        this.thread = thread;
        this.handler = handler;
        this.dispatcher = dispatcher;
        this.strategy = strategy;
    }

    /**
     * Two configs are equal only when all four fields match. This config's thread, handler and
     * dispatcher are compared with their own equals, so they must be non-null or equals throws
     * NullPointerException.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof HandlerConfig) {
            HandlerConfig other = (HandlerConfig)obj;
            return thread.equals(other.thread)
                && handler.equals(other.handler)
                && dispatcher.equals(other.dispatcher)
                && U6.j.a(strategy, other.strategy);
        }
        return false;
    }

    /**
     * Folds the four field hashes in declaration order with multiplier 31, using the same fields
     * equals compares, so equal configs hash alike.
     */
    public final int hashCode() {
        int h = thread.hashCode();
        h = h * 31 + handler.hashCode();
        h = h * 31 + dispatcher.hashCode();
        h = h * 31 + strategy.hashCode();
        return h;
    }

    /**
     * The text is labelled Handler( rather than with the class name.
     */
    public final String toString() {
        return "Handler(thread=" + thread
            + ", handler=" + handler
            + ", dispatcher=" + dispatcher
            + ", strategy=" + strategy + ")";
    }
}
