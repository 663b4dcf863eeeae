// Stand-in for an exception of Umeng's serialization under an obfuscated name (library code not
// rebuilt).
package com.umeng.analytics.pro;

public class ee_2 extends Exception {
    public ee_2(String message) {
        super(message);
    }
}
