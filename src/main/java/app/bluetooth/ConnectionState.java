/*
 * Base for connection states whose toString names each known state. Connected is matched by type;
 * the three connecting phases and Disconnecting are matched by equality with their singleton
 * instances. Any other subclass throws NoWhenBranchMatchedException.
 */
package app.bluetooth;

import kotlin.NoWhenBranchMatchedException;

public abstract class ConnectionState {
    @Override
    public String toString() {
        if (this instanceof Connected) {
            return "Connected";
        } else if (this.equals(ConnectingBluetooth.INSTANCE)) {
            return "Connecting.Bluetooth";
        } else if (this.equals(ConnectingObserves.INSTANCE)) {
            return "Connecting.Observes";
        } else if (this.equals(ConnectingServices.INSTANCE)) {
            return "Connecting.Services";
        } else if (this.equals(Disconnecting.INSTANCE)) {
            return "Disconnecting";
        } else if (this instanceof Disconnected) {
            // Disconnected overrides toString, so its own toString never reaches this branch.
            throw new IllegalStateException("Unreachable");
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
