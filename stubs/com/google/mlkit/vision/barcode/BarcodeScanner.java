// Stand-in for ML Kit's BarcodeScanner client (no detector: nothing here scans).
package com.google.mlkit.vision.barcode;

public interface BarcodeScanner {
}
