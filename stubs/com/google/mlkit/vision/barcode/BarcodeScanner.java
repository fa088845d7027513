// Stand-in for ML Kit's BarcodeScanner client (no detector: nothing in the first commit scans).
package com.google.mlkit.vision.barcode;

public interface BarcodeScanner {
}
