// Stand-in for a field descriptor of Umeng's serialization under an obfuscated name (library code
// not rebuilt): its name, type and id, as its text shows them.
package com.umeng.analytics.pro;

public class bw {
    public final String a;
    public final byte b;
    public final short c;

    public bw(String a, byte b, short c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public String toString() {
        return "<TField name:'" + a + "' type:" + b + " field-id:" + c + ">";
    }
}
