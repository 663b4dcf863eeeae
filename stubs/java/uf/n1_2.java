// kotlinx.coroutines' JobSupport parent-handle slot under an obfuscated name: b = the handle of
// each job to its parent (library code not rebuilt).
package uf;

import java.util.Map;
import java.util.WeakHashMap;

public final class n1_2 {
    public static final Map<Object, Object> b = new WeakHashMap<>();

    private n1_2() {
    }
}
