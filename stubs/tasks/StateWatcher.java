// Stand-in for a CameraX state observer (opaque).
package tasks;

public class StateWatcher {
}
