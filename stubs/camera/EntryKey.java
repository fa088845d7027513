// Stand-in for a CameraX registry key: its id.
package camera;

public class EntryKey {
    public final Object id;

    public EntryKey(Object id) {
        this.id = id;
    }
}
