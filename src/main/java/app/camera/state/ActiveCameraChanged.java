package app.camera.state;

/** Request to close an active camera (C.E1_2); sent when its wake lock times out (CallbackAdapter 2). */
public class ActiveCameraChanged extends C.F0_2 {
    public final ActiveCamera a;

    public ActiveCameraChanged(ActiveCamera activeCamera) {
        this.a = activeCamera;
    }
}
