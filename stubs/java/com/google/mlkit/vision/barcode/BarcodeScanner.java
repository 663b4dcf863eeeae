// ML Kit's BarcodeScanner (not served): closing releases the detector.
package com.google.mlkit.vision.barcode;

public interface BarcodeScanner {
    void close();
}
