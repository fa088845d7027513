/*
 * Singleton state that the base toString prints as Disconnecting.
 */
package app.bluetooth;

public final class Disconnecting extends ConnectionState {
    public static final Disconnecting INSTANCE = new Disconnecting();

}
