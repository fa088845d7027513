// Stand-in for CameraX core's camera state adapter.
package O;

public interface G_2 {
}
