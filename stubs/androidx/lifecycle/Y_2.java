// Stand-in for an androidx.lifecycle class handed to O_2.e (opaque here).
package androidx.lifecycle;

public class Y_2 {
}
