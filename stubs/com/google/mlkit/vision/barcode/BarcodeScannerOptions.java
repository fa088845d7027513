// Stand-in for ML Kit's BarcodeScannerOptions: the barcode formats to look for.
package com.google.mlkit.vision.barcode;

public class BarcodeScannerOptions {
    public BarcodeScannerOptions(int formats) {
    }
}
