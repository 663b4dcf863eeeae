// Firebase's ProtobufEncoder.Builder under an obfuscated name: object encoders (b), value encoders
// (c) and the fallback encoder (d).
package v9;

import java.util.HashMap;

public class p1_2 {
    public final int kind;
    public final HashMap b = new HashMap();
    public final HashMap c = new HashMap();
    public Object d = new v9.m1_2();

    public p1_2(int kind) {
        this.kind = kind;
    }
}
