// Stand-in for the printing plugin's handler that reports a print job's end to Dart.
package printing;

public interface PrintingHandler {
    void reportPrintResult(PrintJobTracker job, boolean completed, String error);
}
