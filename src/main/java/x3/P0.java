package x3;

import app.bluetooth.ScanRequest;

// Scan log text: "Starting scan without filters", "Stopping scan with 2 filter(s)".
public final class P0 {
    private P0() {
    }

    public static String a(String action, ScanRequest request) {
        int count = request.filterCount();
        return count == 0
                ? action + " scan without filters"
                : action + " scan with " + count + " filter(s)";
    }
}
