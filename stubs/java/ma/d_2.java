// Firebase's JsonDataEncoderBuilder under an obfuscated name: object encoders (a), value encoders
// (b), fallback encoder (c), ignore nulls (d).
package ma;

import java.util.HashMap;

public class d_2 {
    public final HashMap a = new HashMap();
    public final HashMap b = new HashMap();
    public Object c;
    public boolean d;
}
