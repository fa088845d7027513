// Stand-in for firebase-encoders' ObjectEncoder.
package F4;

public interface d_2 extends a_2 {
}
