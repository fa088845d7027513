// Stand-in for firebase-encoders' fallback ObjectEncoder.
package x3;

public interface s0_2 {
}
