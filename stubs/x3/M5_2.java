// Stand-in for camera-camera2's AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk device check. The
// library's device rule is not known here, so it never matches.
package x3;

public final class M5_2 {
    private M5_2() {
    }

    public static boolean a() {
        return false;
    }
}
