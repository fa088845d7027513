// Stand-in for CameraX video's QualitySelector.
package g0;

public interface v_2 {
}
