// Stand-in for the camera plugin's image capture use case (opaque).
package camera;

public class ImageCapturer {
}
