// Stand-in for ML Kit's shaded Guava map value type.
package e3;

public interface c_2 {
}
