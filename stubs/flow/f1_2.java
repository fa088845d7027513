// Stand-in for camera-camera2's (pipe integration) UseCaseThreads.
package flow;

public class f1_2 {
    public final Object[] parts;

    public f1_2(Object scope, Object executor, Object dispatcher) {
        this.parts = new Object[] {scope, executor, dispatcher};
    }
}
