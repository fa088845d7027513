// Stand-in for an androidx.lifecycle type passed to CameraInfo's state (opaque).
package androidx.lifecycle;

public class D_2 {
}
