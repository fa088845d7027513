package app.camera.state;

import kotlin.collections.ArrayDeque;

/** The camera request processing queue; pending keeps elements a channel could not deliver. */
public class CameraRunner {
    public final ArrayDeque<Object> pending = new ArrayDeque<>();
}
