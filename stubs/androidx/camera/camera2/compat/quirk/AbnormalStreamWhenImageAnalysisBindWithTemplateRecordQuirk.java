// Stand-in for camera-camera2's AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk (marker quirk).
package androidx.camera.camera2.compat.quirk;

public class AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk {
}
