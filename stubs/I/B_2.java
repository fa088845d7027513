// Stand-in for a CameraX object whose m CallbackAdapter kind 20 hands on once a Void future completes.
package I;

public class B_2 {
    public Object m;
}
