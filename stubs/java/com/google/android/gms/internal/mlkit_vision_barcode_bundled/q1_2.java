// Stand-in for an exception of ML Kit's bundled barcode model under an obfuscated name (library
// code not rebuilt).
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public class q1_2 extends Exception {
    public q1_2(String message) {
        super(message);
    }
}
