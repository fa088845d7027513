// Stand-in for camera-camera2-pipe's SurfaceGraph.
package F;

public class J_2 {
    public J_2(Object streamGraph, Object cameraController, Object surfaceManager, Object streamOutputs) {
    }
}
