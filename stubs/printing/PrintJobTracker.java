// Stand-in for the printing plugin's print job: its handler and the Android print job.
package printing;

import android.print.PrintJob;

public class PrintJobTracker {
    public final PrintingHandler bridge;
    public PrintJob printJob;

    public PrintJobTracker(PrintingHandler bridge) {
        this.bridge = bridge;
    }
}
