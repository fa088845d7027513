/*
 * Fixes the toString text of each connection state and of the cause of a disconnect, and the
 * comma-separated names that CharacteristicProperties.describeProperties makes from a property bit
 * mask.
 */
package app.bluetooth;

import static org.junit.Assert.assertEquals;

import kotlinx.coroutines.GlobalScope;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConnectionStateTest {
    @Test
    public void statesCausesAndPropertiesRender() {
        assertEquals("Connected", new Connected(GlobalScope.INSTANCE).toString());
        assertEquals("Connecting.Bluetooth", ConnectingBluetooth.INSTANCE.toString());
        assertEquals("Connecting.Services", ConnectingServices.INSTANCE.toString());
        assertEquals("Connecting.Observes", ConnectingObserves.INSTANCE.toString());
        assertEquals("Disconnecting", Disconnecting.INSTANCE.toString());
        assertEquals("Disconnected", new Disconnected(null).toString());
        // With a cause, Disconnected shows the cause's status in parentheses; without one it shows
        // only its name.
        assertEquals("Disconnected(133)", new Disconnected(new UnknownStatus(133)).toString());
        assertEquals("Unknown(status=133)", new UnknownStatus(133).toString());
        // With all low eight bits set, the seven names appear in this order, joined by a comma and
        // a space; a mask of 0 gives an empty string.
        assertEquals("broadcast, read, writeWithoutResponse, write, notify, indicate, signedWrite",
                CharacteristicProperties.describeProperties(0xff));
        assertEquals("", CharacteristicProperties.describeProperties(0));
    }
}
