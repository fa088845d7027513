/*
 * Terminal connection state carrying an optional T0_2 cause. Equality, hash and text depend only
 * on that cause.
 */
package app.bluetooth;

import x3.T0_2;

public final class Disconnected extends ConnectionState {
    public final T0_2 cause;

    public Disconnected(T0_2 cause) {
        this.cause = cause;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Disconnected)) {
            return false;
        }
        return U6.j.a(cause, ((Disconnected) obj).cause);
    }

    /**
     * A null cause hashes to 0; otherwise the cause's own hash is used, consistent with equals,
     * which compares only the cause.
     */
    public final int hashCode() {
        T0_2 t02 = cause;
        int i;
        if (t02 == null) {
            i = 0;
        } else {
            i = t02.hashCode();
        }
        return i;
    }

    @Override
    public final String toString() {
        // A null cause prints as plain Disconnected. An UnknownStatus cause has only its status
        // number placed inside Disconnected( and ) through Texts.wrap. Any other cause uses its
        // own toString.
        if (cause == null) {
            return "Disconnected";
        }
        if (cause instanceof UnknownStatus) {
            return Texts.wrap("Disconnected(", ")", ((UnknownStatus) cause).status);
        }
        return "Disconnected(" + cause + ")";
    }
}
