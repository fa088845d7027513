// Stand-in for the camera plugin's take-picture callback: the waiting continuation, session, capturer.
package photo;

public class CaptureCallback {
    public Object continuation;
    public Object session;
    public Object capturer;
}
