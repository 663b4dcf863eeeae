// Stand-in for AndroidX's LiveData under an obfuscated name (library code not rebuilt): d() is
// getValue, the value it holds, or null while none has been set.
package androidx.lifecycle;

public class c0_2 {
    protected volatile Object value;

    public Object d() {
        return value;
    }
}
