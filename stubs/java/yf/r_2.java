// kotlinx.coroutines' SafeCollector under an obfuscated name (library code not rebuilt): b = the
// context it collects in.
package yf;

public class r_2 {
    public final kotlin.coroutines.CoroutineContext b;

    public r_2(kotlin.coroutines.CoroutineContext b) {
        this.b = b;
    }
}
