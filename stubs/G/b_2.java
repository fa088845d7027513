// Stand-in for camera-camera2's (pipe integration) camera info snapshot / metadata lookup.
package G;

public class b_2 {

    /** Metadata of a camera from the camera devices of the pipe (a metadata source by camera id). */
    public static Object b(Object cameraDevices, Object cameraId) {
        return ((C.M_2.MetadataSource) cameraDevices).d(String.valueOf(cameraId));
    }
}
