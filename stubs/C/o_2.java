// Stand-in for camera-camera2-pipe's AndroidExtensionSessionFactory.
package C;

/**
 * Ignores its arguments and makes no sessions, unlike the library factory.
 */
public class o_2 implements V0_2 {
    public o_2(Object threads, Object graphConfig, Object streamGraph, Object requestTracker, Object timeSource) {
    }
}
